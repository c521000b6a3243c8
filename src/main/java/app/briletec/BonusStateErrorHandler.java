/*
 * Wraps the Throwable it is invoked with, unchanged, in a BonusResultError, hands that to k on the
 * view model's bonus holder and returns Unit.
 */
package app.briletec;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BonusStateErrorHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public BonusStateErrorHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        this.viewModel.getBonusState().k(new BrileTecViewModel.BonusResult.BonusResultError(it));
        return Unit.INSTANCE;
    }
}
