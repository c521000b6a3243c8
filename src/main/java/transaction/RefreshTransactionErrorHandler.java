/*
 * Callback for a Throwable that wraps it in a RefreshFailure and sends it on the view model's
 * refresh stream. Flag value 2 leaves bit 0 clear, so the Throwable is kept as the cause.
 */
package transaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshTransactionErrorHandler extends Lambda implements Function1 {
    public final CancelTransactionViewModel viewModel;

    public RefreshTransactionErrorHandler(CancelTransactionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        viewModel.getRefreshStateSubject().onNext(new CancelTransactionViewModel.RefreshState.RefreshFailure(it, 2));
        return Unit.INSTANCE;
    }
}
