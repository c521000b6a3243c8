/*
 * Receives the outcome of a card-list request and passes it on to the client's statusCallback. On
 * success it sends the result object itself. On errors it sends a MasterPassFailModel, with the
 * flag true for internal errors and false for service errors. Service code "1078" instead becomes
 * a verify-user status. Nothing is sent when the incoming value or the callback is null.
 */
package app.masterpass2;

import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.GetCardsResult;

import java.util.Objects;

import app.imageloading.TextUtilsKt;

public final class GetCardsHandler implements GetCardsListener {

    public final MasterPassClient client;

    public GetCardsHandler(MasterPassClient masterPassClient) {
        this.client = masterPassClient;
    }

    @Override
    // cardtek.masterpass.interfaces.GetCardsListener
    public void onInternalError(InternalError internalError) {
        if (internalError != null) {
            MasterPassCardsCallback masterPassCardsCallback = this.client.statusCallback;
            if (masterPassCardsCallback != null) {
                String errorCode = internalError.getErrorCode();
                masterPassCardsCallback.onFailure(
                        new MasterPassFailModel(true, errorCode, TextUtilsKt.mapMasterpassError(internalError.getErrorCode(), internalError.getErrorDesc())));
            }
        }
    }

    @Override
    // cardtek.masterpass.interfaces.GetCardsListener
    public void onServiceError(ServiceError serviceError) {
        if (serviceError == null) {
            return;
        }
        MasterPassClient masterPassClient = this.client;
        String code = serviceError.getResponseCode();
        ServiceAction updateUserAction = ServiceAction.UpdateUser;
        // Code "1078" is treated as a request to verify the user rather than as a failure.
        // toOtpType maps it to OtpType.OTHER because it matches none of 5001, 5007, 5008 or 5010,
        // and shouldOpenOtp is false.
        if (Objects.equals(code, "1078")) {
            MasterPassCardsCallback masterPassCardsCallback = masterPassClient.statusCallback;
            if (masterPassCardsCallback != null) {
                masterPassCardsCallback.onVerifyUser(
                        new MasterPassStatus(false, MasterPassClient.toOtpType(masterPassClient, serviceError.getResponseCode())));
                return;
            }
            return;
        }
        // Every other service code, a null one included, ends up as an ordinary failure with the
        // mapped error text.
        MasterPassCardsCallback masterPassCardsCallback2 = masterPassClient.statusCallback;
        if (masterPassCardsCallback2 != null) {
            String responseCode = serviceError.getResponseCode();
            masterPassCardsCallback2.onFailure(
                    new MasterPassFailModel(false, responseCode, TextUtilsKt.mapMasterpassError(serviceError.getResponseCode(), serviceError.getResponseDesc())));
        }
    }

    @Override
    // cardtek.masterpass.interfaces.GetCardsListener
    public void onSuccess(GetCardsResult getCardsResult) {
        if (getCardsResult != null) {
            MasterPassCardsCallback masterPassCardsCallback = this.client.statusCallback;
            if (masterPassCardsCallback != null) {
                // The GetCardsResult is passed on unchanged; no filtering or copying happens here.
                masterPassCardsCallback.onCardsReceived(getCardsResult);
            }
        }
    }
}
