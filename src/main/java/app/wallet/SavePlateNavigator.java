/*
 * Declares one navigation call that receives the save-plate fragment.
 */
package app.wallet;

import com.norsavio.features.wallet.presentation.WalletSavePlateFragment;

public interface SavePlateNavigator {
    void navigateToSavePlate(WalletSavePlateFragment fragment);
}
