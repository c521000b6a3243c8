// Stand-in for the MasterPass SDK's DeleteCard result (no registry serves the SDK): the service's reference number.
package cardtek.masterpass.results;

public class DeleteCardResult {
    private final String refNo;

    public DeleteCardResult(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNo() {
        return refNo;
    }
}
