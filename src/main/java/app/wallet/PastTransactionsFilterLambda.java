/*
 * Handles history states for the past-transactions screen. A success state hands its history
 * response to the fragment's filtering step, an error state shows the empty state, and any other
 * state leaves the screen unchanged.
 */
package app.wallet;

import app.masterpass.addcard.WalletHistoryViewModel;

import com.norsavio.features.wallet.presentation.WalletPastTransactionsFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PastTransactionsFilterLambda extends Lambda implements Function1 {
    public final WalletPastTransactionsFragment fragment;

    public PastTransactionsFilterLambda(WalletPastTransactionsFragment walletPastTransactionsFragment) {
        super(1);
        this.fragment = walletPastTransactionsFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        WalletHistoryViewModel.HistoryState historyState = (WalletHistoryViewModel.HistoryState) item;
        // A null value or an unknown state matches neither check and is ignored.
        boolean isSuccess = historyState instanceof WalletHistoryViewModel.HistoryState.Success;
        WalletPastTransactionsFragment walletPastTransactionsFragment = this.fragment;
        if (isSuccess) {
            // The filter is reached through the fragment's static accessor, using the response
            // carried by the success state.
            WalletPastTransactionsFragment._access$filterPastTransactions(walletPastTransactionsFragment, ((WalletHistoryViewModel.HistoryState.Success) historyState).historyResponse);
        } else if (historyState instanceof WalletHistoryViewModel.HistoryState.Error) {
            walletPastTransactionsFragment.showEmptyState();
        }
        return Unit.INSTANCE;
    }
}
