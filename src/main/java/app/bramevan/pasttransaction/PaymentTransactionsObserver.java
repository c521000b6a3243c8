/*
 * Reacts to each wallet-history state for the payment list of the past-transactions fragment it
 * holds. On success it hands the state's transactions to the fragment's payment list, and on
 * failure it makes the fragment show its empty state. Any other state is ignored. It returns Unit,
 * as a one-argument Kotlin function.
 */
package app.bramevan.pasttransaction;

import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import wallet.WalletHistoryViewModel;

public final class PaymentTransactionsObserver extends Lambda implements Function1 {

    public final BrameVanPastTransactionsFragment fragment;

    public PaymentTransactionsObserver(BrameVanPastTransactionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a WalletHistoryState, or the cast throws ClassCastException.
        WalletHistoryViewModel.WalletHistoryState state = (WalletHistoryViewModel.WalletHistoryState) p1;

        if (state instanceof WalletHistoryViewModel.WalletHistoryState.WalletHistorySuccess) {
            WalletHistoryViewModel.WalletHistoryState.WalletHistorySuccess walletHistorySuccess = (WalletHistoryViewModel.WalletHistoryState.WalletHistorySuccess) state;
            // Passes the fragment and the success list to a static method of the fragment class,
            // which fills the payment list.
            BrameVanPastTransactionsFragment._access$setPaymentTransactionListRecyclerView(fragment, walletHistorySuccess.transactions);
        } else if (state instanceof WalletHistoryViewModel.WalletHistoryState.WalletHistoryFailure) {
            fragment.showEmptyState();
        }
        return Unit.INSTANCE;
    }
}
