// Stand-in for the MasterPass SDK's service answer (no registry serves the SDK): the service's response code and description.
package cardtek.masterpass.response;

public class ServiceResult {
    private final String responseCode;
    private final String responseDesc;

    public ServiceResult(String responseCode, String responseDesc) {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + responseCode + ", " + responseDesc + ")";
    }
}
