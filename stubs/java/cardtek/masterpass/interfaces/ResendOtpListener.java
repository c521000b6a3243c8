// Stand-in for the MasterPass SDK's ResendOtp callback (no registry serves the SDK).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ResendOtpResult;

public interface ResendOtpListener {
    void onSuccess(ResendOtpResult result);

    void onInternalError(InternalError internalError);

    void onServiceError(ServiceError serviceError);
}
