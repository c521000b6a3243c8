// Stand-in for the MasterPass SDK's text field listener (no registry serves the SDK): told after each change.
package cardtek.masterpass.attributes;

public interface MasterPassEditTextListener {
    void onEditTextChanged();
}
