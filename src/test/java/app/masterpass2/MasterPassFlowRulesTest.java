package app.masterpass2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.GetCardsResult;

import com.dratelix.data.model.GeneratePaymentTokenResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The rules the card and payment flows rest on: which step the MasterPass account status leads
 * to, which verification a response code asks for, and how a card list error is reported.
 */
public class MasterPassFlowRulesTest {

    /** Records what the client reports to the card screens. */
    static final class Recorder implements MasterPassCardsCallback {
        final List<String> events = new ArrayList<>();
        MasterPassStatus status;
        MasterPassFailModel failure;
        GetCardsResult cards;

        @Override
        public void onFailure(MasterPassFailModel masterPassFailModel) {
            events.add("failure");
            failure = masterPassFailModel;
        }

        @Override
        public void onVerifyUser(MasterPassStatus masterPassStatus) {
            events.add("verifyUser");
            status = masterPassStatus;
        }

        @Override
        public void onListCards() {
            events.add("listCards");
        }

        @Override
        public void onCardsReceived(GetCardsResult getCardsResult) {
            events.add("cardsReceived");
            cards = getCardsResult;
        }

        @Override
        public void onLinkCardStatus(MasterPassStatus masterPassStatus) {
            events.add("linkCardStatus");
            status = masterPassStatus;
        }
    }

    private static MasterPassClient client(Recorder recorder) {
        GeneratePaymentTokenResponse token = new Gson().fromJson(
                "{\"token\":\"PT1\",\"referenceNo\":\"R1\",\"clientId\":\"c\",\"macroMerchantId\":\"m\","
                        + "\"api\":\"http://localhost/masterpass/\",\"msisdn\":\"5551112233\"}",
                GeneratePaymentTokenResponse.class);
        MasterPassClient client = new MasterPassClient(null, token.getMsisdn(), token);
        client.statusCallback = recorder;
        return client;
    }

    @Test
    public void accountStatusChoosesTheCardStep() {
        // The status is read one flag a character after Kotlin's split(""), which puts an empty
        // entry first: entries 3 and 4 are the third and fourth characters.
        // Registered and linked: the cards are listed.
        Recorder listed = new Recorder();
        client(listed).checkMasterPassListener.onSuccess(new CheckMasterPassResult("0011000000"));
        assertEquals(List.of("listCards"), listed.events);

        // Registered, not linked: the account's cards are fetched for linking.
        Recorder linking = new Recorder();
        client(linking).checkMasterPassListener.onSuccess(new CheckMasterPassResult("0010000000"));
        assertEquals(List.of("cardsReceived"), linking.events);
        assertTrue(linking.cards.getCards().isEmpty());

        // Not registered: nothing to show yet.
        Recorder unregistered = new Recorder();
        client(unregistered).checkMasterPassListener.onSuccess(new CheckMasterPassResult("0000000000"));
        assertTrue(unregistered.events.isEmpty());

        // A status too short to read is an error, with no verification to open.
        Recorder broken = new Recorder();
        client(broken).checkMasterPassListener.onSuccess(new CheckMasterPassResult("01"));
        assertEquals(List.of("linkCardStatus"), broken.events);
        assertEquals(new MasterPassStatus(false, null), broken.status);
    }

    @Test
    public void responseCodesAskForTheirVerification() {
        assertEquals(OtpType.BANK_OTP, MasterPassClient.toOtpType(null, "5001"));
        assertEquals(OtpType.BANK_MASTER_PASS_OTP, MasterPassClient.toOtpType(null, "5007"));
        assertEquals(OtpType.MASTER_PASS_OTP, MasterPassClient.toOtpType(null, "5008"));
        assertEquals(OtpType.MASTER_PASS_3D, MasterPassClient.toOtpType(null, "5010"));
        assertEquals(OtpType.OTHER, MasterPassClient.toOtpType(null, "1078"));
        assertEquals(OtpType.OTHER, MasterPassClient.toOtpType(null, null));
    }

    @Test
    public void cardListErrorsAreFailuresExceptTheUserUpdateCode() {
        Recorder update = new Recorder();
        client(update).getCardsListener.onServiceError(new ServiceError("1078", "Update the user"));
        assertEquals(List.of("verifyUser"), update.events);
        assertEquals(new MasterPassStatus(false, OtpType.OTHER), update.status);

        Recorder refused = new Recorder();
        client(refused).getCardsListener.onServiceError(new ServiceError("05", "Refused"));
        assertEquals(List.of("failure"), refused.events);
        assertEquals(new MasterPassFailModel(false, "05", "Refused"), refused.failure);
        assertNull(refused.status);
    }
}
