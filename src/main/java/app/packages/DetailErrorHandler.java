package app.packages;

import d6.f_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Reports failures through the stations state as StationsError; no other state is changed.
 */
public final class DetailErrorHandler extends gx.i_2 implements Function1<Throwable, Unit> {
    public final StationViewModel viewModel;

    public DetailErrorHandler(StationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable t) {
        f_2.l(t, "t");
        viewModel.getStations().i(new StationViewModel.StationsState.StationsError(t));
        return Unit.INSTANCE;
    }
}
