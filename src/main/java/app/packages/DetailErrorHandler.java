/*
 * Error callback that wraps the throwable in a StationsError and passes it to i on
 * viewModel.getStations(). A null throwable fails the Intrinsics check first.
 */
package app.packages;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DetailErrorHandler extends gx.i_2 implements Function1<Throwable, Unit> {
    public final StationViewModel viewModel;

    public DetailErrorHandler(StationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.getStations().i(new StationViewModel.StationsState.StationsError(t));
        return Unit.INSTANCE;
    }
}
