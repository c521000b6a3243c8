// Stand-in for the MasterPass SDK's user update callback (no registry serves the SDK); onVerifyUser asks for an OTP.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;

public interface UpdateUserListerner {
    void onInternalError(InternalError internalError);

    void onServiceError(ServiceError serviceError);

    void onVerifyUser(ServiceResult serviceResult);
}
