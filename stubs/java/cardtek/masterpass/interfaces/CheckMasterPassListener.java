// Stand-in for the MasterPass SDK's CheckMasterPass callback (no registry serves the SDK).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;

public interface CheckMasterPassListener {
    void onSuccess(CheckMasterPassResult result);

    void onInternalError(InternalError internalError);

    void onServiceError(ServiceError serviceError);
}
