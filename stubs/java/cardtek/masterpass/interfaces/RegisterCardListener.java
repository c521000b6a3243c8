// Stand-in for the MasterPass SDK's RegisterCard callback (no registry serves the SDK); onVerifyUser asks for an OTP.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.RegisterCardResult;

public interface RegisterCardListener {
    void onSuccess(RegisterCardResult result);

    void onInternalError(InternalError internalError);

    void onServiceError(ServiceError serviceError);

    void onVerifyUser(ServiceResult serviceResult);
}
