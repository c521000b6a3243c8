/*
 * Declares one navigation call that receives the card-list fragment.
 */
package app.wallet;

import com.norsavio.features.wallet.presentation.WalletCardListFragment;

public interface CardListNavigator {
    void navigateToCardList(WalletCardListFragment fragment);
}
