// Stand-in for the MasterPass SDK's DeleteCard callback (no registry serves the SDK).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DeleteCardResult;

public interface DeleteCardListener {
    void onSuccess(DeleteCardResult result);

    void onInternalError(InternalError internalError);

    void onServiceError(ServiceError serviceError);
}
