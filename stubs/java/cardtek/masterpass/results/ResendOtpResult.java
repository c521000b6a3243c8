// Stand-in for the MasterPass SDK's ResendOtp result (no registry serves the SDK): the service's reference number.
package cardtek.masterpass.results;

public class ResendOtpResult {
    private final String refNo;

    public ResendOtpResult(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNo() {
        return refNo;
    }
}
