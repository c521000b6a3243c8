package app.station;

import kotlin.jvm.functions.Function1;
import gx.i_2;
import kotlin.Unit;

public final class ReportStationError extends i_2 implements Function1 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // A thrown error becomes CheckStationError, the same state CheckStationHandler uses for
        // rejected responses.
        Throwable th = (Throwable) obj;
        viewModel.getCheckStationState().i(new StationViewModel.CheckStationState.CheckStationError(th));
        return Unit.INSTANCE;
    }

    public ReportStationError(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
