/*
 * Error callback that casts its argument to Throwable and sets CheckStationError with it, the
 * state CheckStationHandler sets on a failed check, here carrying the throwable it received.
 */
package app.station;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportStationError extends Lambda implements Function1 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getCheckStationState().i(new StationViewModel.CheckStationState.CheckStationError(th));
        return Unit.INSTANCE;
    }

    public ReportStationError(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
