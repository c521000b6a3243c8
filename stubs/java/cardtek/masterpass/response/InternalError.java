// Stand-in for the MasterPass SDK's internal error (no registry serves the SDK): a code and its description.
package cardtek.masterpass.response;

public class InternalError {
    private final String errorCode;
    private final String errorDesc;

    public InternalError(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    @Override
    public String toString() {
        return "InternalError(" + errorCode + ", " + errorDesc + ")";
    }
}
