/*
 * Turns the answer of a MasterPass account check into one next step for the card screen, which is
 * reported through the client's statusCallback. Internal and service errors are passed on as
 * MasterPassFailModel values, with the flag set to true for internal errors and false for service
 * errors. A successful check is reduced to an AccountStatus. That status then reports a link-card
 * status, asks for the card list, or starts a getCards request whose answer arrives in the
 * client's GetCardsHandler. Nothing is sent when the incoming value or the callback is null.
 */
package app.masterpass2;

import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;

import java.util.ArrayList;
import java.util.Objects;

import app.imageloading.TextUtilsKt;
import kotlin.text.StringsKt;

public final class CheckMasterPassHandler implements CheckMasterPassListener {
    public final MasterPassClient client;

    public CheckMasterPassHandler(MasterPassClient masterPassClient) {
        this.client = masterPassClient;
    }

    @Override
    // cardtek.masterpass.interfaces.CheckMasterPassListener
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
    // cardtek.masterpass.interfaces.CheckMasterPassListener
    public void onServiceError(ServiceError serviceError) {
        if (serviceError != null) {
            MasterPassCardsCallback masterPassCardsCallback = this.client.statusCallback;
            if (masterPassCardsCallback != null) {
                String responseCode = serviceError.getResponseCode();
                masterPassCardsCallback.onFailure(
                        new MasterPassFailModel(false, responseCode, TextUtilsKt.mapMasterpassError(serviceError.getResponseCode(), serviceError.getResponseDesc())));
            }
        }
    }

    @Override
    // cardtek.masterpass.interfaces.CheckMasterPassListener
    public void onSuccess(CheckMasterPassResult checkMasterPassResult) {
        if (checkMasterPassResult == null) {
            return;
        }

        String accountStatus = checkMasterPassResult.getAccountStatus();
        AccountStatus businessResponse;
        // Status strings shorter than five characters can't supply the entries read below, so they
        // go straight to ERROR.
        if (accountStatus.length() < 5) {
            businessResponse = AccountStatus.ERROR;
        } else {
            // Every entry of the split status becomes a flag; entries 3 and 4 pick the flow
            Iterable<String> parts = StringsKt.split(accountStatus, new String[]{""}, false, 0);
            ArrayList<Boolean> flags = new ArrayList<>();
            for (String part : parts) {
                flags.add(Objects.equals(part, "1"));
            }
            boolean registered = flags.get(3);
            boolean linked = flags.get(4);
            // Worked through: "00000" gives REGISTER_CARD, "00100" gives LINK_CARDS, and "00110"
            // gives LIST_CARDS.
            businessResponse = !registered ? AccountStatus.REGISTER_CARD
                    : linked ? AccountStatus.LIST_CARDS : AccountStatus.LINK_CARDS;
        }

        MasterPassCardsCallback callback;

        switch (businessResponse) {
            case REGISTER_CARD:
                break;

            case ERROR:
                // ERROR is reported as a link-card status with no OTP to open and no OTP type, the
                // same value the no-argument MasterPassStatus constructor builds.
                callback = this.client.statusCallback;

                if (callback != null) {
                    callback.onLinkCardStatus(new MasterPassStatus(false, null));
                }
                break;

            case LIST_CARDS:
                callback = this.client.statusCallback;

                if (callback != null) {
                    callback.onListCards();
                }
                break;

            case LINK_CARDS:
                // Listing the cards reuses the client's stored last token and user token. The
                // result goes to GetCardsHandler, not back here.
                this.client.getCards(this.client.getLastToken(), this.client.userToken, this.client.getCardsListener);

                break;
        }
    }

}
