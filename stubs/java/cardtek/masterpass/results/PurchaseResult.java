// Stand-in for the MasterPass SDK's purchase result (no registry serves the SDK): reference number and token.
package cardtek.masterpass.results;

public class PurchaseResult {
    private final String refNo;
    private final String token;

    public PurchaseResult(String refNo, String token) {
        this.refNo = refNo;
        this.token = token;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getToken() {
        return token;
    }
}
