/*
 * Declares one navigation call that receives the past-transactions fragment.
 */
package app.wallet;

import com.norsavio.features.wallet.presentation.WalletPastTransactionsFragment;

public interface PastTransactionsNavigator {
    void navigateToPastTransactions(WalletPastTransactionsFragment fragment);
}
