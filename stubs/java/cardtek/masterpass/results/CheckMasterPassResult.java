// Stand-in for the MasterPass SDK's account check result (no registry serves the SDK): one '0'/'1' flag a character.
package cardtek.masterpass.results;

public class CheckMasterPassResult {
    private final String accountStatus;

    public CheckMasterPassResult(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }
}
