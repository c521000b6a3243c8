/*
 * Same behaviour as RefreshTransactionErrorHandler. It casts its argument to Throwable, sends a
 * RefreshFailure built with flag 2, which keeps that Throwable as the cause, on the refresh
 * stream, and returns Unit.
 */
package transaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshTransactionFailureHandler extends Lambda implements Function1 {
    public final CancelTransactionViewModel viewModel;

    public RefreshTransactionFailureHandler(CancelTransactionViewModel viewModel) {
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
