/*
 * Reacts to each usage-history state for the usage list of the fragment it holds. On success it
 * passes the state's transactions to the fragment's usage list, and on failure it shows the
 * fragment's empty state. Any other state is ignored, and it returns Unit.
 */
package app.bramevan.pasttransaction;

import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import wallet.WalletHistoryViewModel;

public final class UsageTransactionsObserver extends Lambda implements Function1 {

    public final BrameVanPastTransactionsFragment fragment;

    public UsageTransactionsObserver(BrameVanPastTransactionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a UsageHistoryState, or the cast throws ClassCastException.
        WalletHistoryViewModel.UsageHistoryState state = (WalletHistoryViewModel.UsageHistoryState) p1;

        if (state instanceof WalletHistoryViewModel.UsageHistoryState.UsageHistorySuccess) {
            WalletHistoryViewModel.UsageHistoryState.UsageHistorySuccess usageHistorySuccess = (WalletHistoryViewModel.UsageHistoryState.UsageHistorySuccess) state;
            // Passes the fragment and the success list to a static method of the fragment class,
            // which fills the usage list.
            BrameVanPastTransactionsFragment._access$setUsageTransactionListRecyclerView(fragment, usageHistorySuccess.transactions);
        } else if (state instanceof WalletHistoryViewModel.UsageHistoryState.UsageHistoryFailure) {
            fragment.showEmptyState();
        }
        return Unit.INSTANCE;
    }
}
