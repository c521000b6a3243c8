/*
 * Declares one navigation call that receives the add-card fragment.
 */
package app.wallet;

import com.norsavio.features.wallet.presentation.WalletAddCardFragment;

public interface AddCardNavigator {
    void navigateToAddCard(WalletAddCardFragment fragment);
}
