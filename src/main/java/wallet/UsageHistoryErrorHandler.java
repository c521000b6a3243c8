/*
 * Callback for a Throwable that sends it unchanged as the cause of a UsageHistoryFailure on the
 * view model's usage-history stream, then returns Unit.
 */
package wallet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UsageHistoryErrorHandler extends Lambda implements Function1 {
    public final WalletHistoryViewModel viewModel;

    public UsageHistoryErrorHandler(WalletHistoryViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        viewModel.getUsageHistorySubject().onNext(new WalletHistoryViewModel.UsageHistoryState.UsageHistoryFailure(it));
        return Unit.INSTANCE;
    }
}
