/*
 * Passes a failure Throwable to the view model's handleCheckStationError, which publishes it as a
 * CheckStationError on the status stream, the same routine CheckStationResponseHandler uses for
 * its failures.
 */
package app.transaction2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CheckStationErrorHandler
extends Lambda
implements Function1 {
    public final TransactionViewModel viewModel;

    public CheckStationErrorHandler(TransactionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        this.viewModel.handleCheckStationError(throwable);
        return Unit.INSTANCE;
    }
}
