/*
 * Error callback that wraps the received Throwable in a PlateStateError and passes it to k on the
 * view model's plate state. TorriZoSuccessHandler posts its plate results to that same state, so
 * failures and results share one place.
 */
package app.briletec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BonusErrorHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public BonusErrorHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable fails this check before anything is posted.
        Intrinsics.checkNotNullParameter(th, "it");
        this.viewModel.getPlateState().k(new BrileTecViewModel.PlateState.PlateStateError(th));
        return Unit.INSTANCE;
    }
}
