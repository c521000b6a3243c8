// Stand-in for the MasterPass SDK's OTP validation result (no registry serves the SDK).
package cardtek.masterpass.results;

public class ValidateTransactionResult {
    private final String refNo;
    private final String token;
    private final String cardUniqueId;

    public ValidateTransactionResult(String refNo, String token, String cardUniqueId) {
        this.refNo = refNo;
        this.token = token;
        this.cardUniqueId = cardUniqueId;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getToken() {
        return token;
    }

    public String getCardUniqueId() {
        return cardUniqueId;
    }
}
