// Stand-in for the MasterPass SDK's GetCards callback (no registry serves the SDK).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.GetCardsResult;

public interface GetCardsListener {
    void onSuccess(GetCardsResult result);

    void onInternalError(InternalError internalError);

    void onServiceError(ServiceError serviceError);
}
