// Stand-in for the MasterPass SDK's Purchase callback (no registry serves the SDK); onVerifyUser asks for an OTP.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.PurchaseResult;

public interface PurchaseListener {
    void onSuccess(PurchaseResult result);

    void onInternalError(InternalError internalError);

    void onServiceError(ServiceError serviceError);

    void onVerifyUser(ServiceResult serviceResult);
}
