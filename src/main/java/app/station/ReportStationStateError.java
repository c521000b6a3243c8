/*
 * Error callback that casts its argument to Throwable and passes StationState.StationError with it
 * to the station live data's i method, so station observers see the error.
 */
package app.station;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportStationStateError extends Lambda implements Function1 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getStationState().i(new StationViewModel.StationState.StationError(th));
        return Unit.INSTANCE;
    }

    public ReportStationStateError(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
