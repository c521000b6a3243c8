/*
 * Callback for a Throwable that passes it unchanged as the cause of a WalletHistoryFailure on the
 * view model's wallet-history stream, then returns Unit.
 */
package wallet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class WalletHistoryErrorHandler extends Lambda implements Function1 {
    public final WalletHistoryViewModel viewModel;

    public WalletHistoryErrorHandler(WalletHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        viewModel.getWalletHistorySubject().onNext(new WalletHistoryViewModel.WalletHistoryState.WalletHistoryFailure(it));
        return Unit.INSTANCE;
    }
}
