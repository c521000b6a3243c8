// Stand-in for the MasterPass SDK's service error (no registry serves the SDK): the refusing response code and its description.
package cardtek.masterpass.response;

public class ServiceError extends ServiceResult {
    public ServiceError(String responseCode, String responseDesc) {
        super(responseCode, responseDesc);
    }
}
