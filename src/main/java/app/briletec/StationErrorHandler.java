/*
 * Error callback for the stations request that wraps the Throwable in a StationStateError and
 * emits it through onNext on the view model's station state, which StationsSuccessHandler also
 * feeds.
 */
package app.briletec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StationErrorHandler extends Lambda implements Function1 {
    public final BrileTecViewModel viewModel;

    public StationErrorHandler(BrileTecViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable fails this check before anything is emitted.
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.getStationState().onNext(new BrileTecViewModel.StationState.StationStateError(th));
        return Unit.INSTANCE;
    }
}
