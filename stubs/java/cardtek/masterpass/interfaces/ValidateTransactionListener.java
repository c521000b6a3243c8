// Stand-in for the MasterPass SDK's ValidateTransaction callback (no registry serves the SDK); onVerifyUser asks for an OTP.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.ValidateTransactionResult;

public interface ValidateTransactionListener {
    void onSuccess(ValidateTransactionResult result);

    void onInternalError(InternalError internalError);

    void onServiceError(ServiceError serviceError);

    void onVerifyUser(ServiceResult serviceResult);
}
