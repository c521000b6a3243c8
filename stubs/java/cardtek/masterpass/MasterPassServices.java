// Stand-in for the MasterPass SDK's service client (no registry serves the SDK): it checks its input as the SDK does
// (service address and token, card number, expiry, amount, OTP) and, holding no wallet, refuses every call that
// would register, link, delete or charge a card; the account check reports no account and the card list is empty.
package cardtek.masterpass;

import android.content.Context;
import android.text.Editable;

import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.data.MasterPassCard;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RegisterCardListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.UpdateUserListerner;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;
import cardtek.masterpass.results.GetCardsResult;
import cardtek.masterpass.util.MasterPassInfo;
import cardtek.masterpass.util.ValueType;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Each method sends no request and calls its listener before it returns, where the real SDK sends
 * each call to the MasterPass service.
 */
public class MasterPassServices {
    /** The response code of a refused request ("do not honour"). */
    public static final String REFUSED = "05";

    protected final Context context;
    private String msisdn;
    private String lastToken = "";

    public MasterPassServices(Context context, String msisdn) {
        this.context = context;
        this.msisdn = msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setLastToken(String lastToken) {
        this.lastToken = lastToken;
    }

    public String getLastToken() {
        return lastToken;
    }

    /** E001 when there is no service address, token or phone number to reach the service with. */
    private InternalError connectionError(String token) {
        if (MasterPassInfo.getUrl().isEmpty() || token == null || token.isEmpty() || msisdn == null || msisdn.isEmpty()) {
            return new InternalError("E001", "MasterPass could not be reached.");
        }
        return null;
    }

    public void checkMasterPass(String token, String referenceNo, CheckMasterPassListener listener) {
        InternalError error = connectionError(token);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        // No account is held for any phone number: every flag is off.
        listener.onSuccess(new CheckMasterPassResult("0000000000"));
    }

    public void getCards(String token, String referenceNo, GetCardsListener listener) {
        InternalError error = connectionError(token);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        listener.onSuccess(new GetCardsResult(new ArrayList<MasterPassCard>()));
    }

    public void linkCardToClient(String token, String referenceNo, LinkCardToClientListener listener) {
        InternalError error = connectionError(token);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        listener.onServiceError(new ServiceError(REFUSED, "No MasterPass account was found to link."));
    }

    public void updateUser(String token, String value, ValueType valueType, String referenceNo, UpdateUserListerner listener) {
        InternalError error = connectionError(token);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        if (value == null || value.isEmpty()) {
            listener.onInternalError(new InternalError("E000", "No " + valueType + " was given."));
            return;
        }
        listener.onServiceError(new ServiceError(REFUSED, "No MasterPass account was found to update."));
    }

    public void resendOtp(String referenceNo, ResendOtpListener listener) {
        InternalError error = connectionError(lastToken);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        listener.onServiceError(new ServiceError(REFUSED, "There is no verification code to send again."));
    }

    public void validateTransaction(String token, MasterPassEditText otp, String referenceNo, ValidateTransactionListener listener) {
        InternalError error = connectionError(token);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        if (otp.getLength() == 0) {
            listener.onInternalError(new InternalError("E002", "The verification code is empty."));
            return;
        }
        listener.onServiceError(new ServiceError(REFUSED, "The verification code was refused."));
    }

    public void registerCard(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear, String cardAlias,
            String referenceNo, RegisterCardListener listener) {
        InternalError error = connectionError(token);
        if (error == null) {
            error = cardError(cardNumber.getText(), expiryMonth, expiryYear);
        }
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        listener.onServiceError(new ServiceError(REFUSED, "The card \"" + cardAlias + "\" could not be registered."));
    }

    public void deleteCard(String token, String cardName, String referenceNo, DeleteCardListener listener) {
        InternalError error = connectionError(token);
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        listener.onServiceError(new ServiceError(REFUSED, "The card \"" + cardName + "\" was not found."));
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String referenceNo, PurchaseListener listener) {
        InternalError error = connectionError(token);
        if (error == null && amount <= 0) {
            error = new InternalError("E000", "The amount must be above zero.");
        }
        if (error != null) {
            listener.onInternalError(error);
            return;
        }
        listener.onServiceError(new ServiceError(REFUSED, "The payment with \"" + cardName + "\" was refused."));
    }

    /** E002 empty card number, E003 a number that fails the Luhn check, E012 an expiry before this month. */
    private static InternalError cardError(Editable text, int expiryMonth, int expiryYear) {
        String digits = text == null ? "" : text.toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return new InternalError("E002", "The card number is empty.");
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        if (digits.length() < 12 || digits.length() > 19 || sum % 10 != 0) {
            return new InternalError("E003", "The card number is not valid.");
        }
        Calendar now = Calendar.getInstance();
        int year = expiryYear < 100 ? 2000 + expiryYear : expiryYear;
        if (expiryMonth < 1 || expiryMonth > 12 || year * 12 + expiryMonth < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            return new InternalError("E012", "The card has expired.");
        }
        return null;
    }
}
