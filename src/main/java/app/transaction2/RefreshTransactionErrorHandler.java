/*
 * Wraps a failure Throwable in a RefreshTransactionError and emits it on the view model's station
 * stream. The mask 2 leaves bit 0 clear (2 & 1 = 0), so the constructor keeps the throwable.
 */
package app.transaction2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshTransactionErrorHandler
extends Lambda
implements Function1 {
    public final TransactionViewModel viewModel;

    public RefreshTransactionErrorHandler(TransactionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        this.viewModel.getStationSubject().onNext(new TransactionViewModel.RefreshTransactionState.RefreshTransactionError(throwable, 2));
        return Unit.INSTANCE;
    }
}
