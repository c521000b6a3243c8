// Stand-in for the MasterPass SDK's card registration result (no registry serves the SDK).
package cardtek.masterpass.results;

public class RegisterCardResult {
    private final boolean result;
    private final String refNo;
    private final String token;

    public RegisterCardResult(boolean result, String refNo, String token) {
        this.result = result;
        this.refNo = refNo;
        this.token = token;
    }

    public boolean getResult() {
        return result;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getToken() {
        return token;
    }
}
