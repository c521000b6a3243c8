package app.points;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Error handler model for point transaction fail action.
 *
 * @param viewModel For point transaction state handling.
 */
public final class TransactionErrorHandler extends Lambda implements Function1 {
    private final PointsViewModel viewModel;

    public TransactionErrorHandler(PointsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // Flag 2 leaves bit 0 clear, so the posted error keeps this throwable as its cause;
        // errorResponse stays null.
        this.viewModel.transactionState().i(new PointsViewModel.TransactionState.TransactionError(th, 2));
        return Unit.INSTANCE;
    }
}
