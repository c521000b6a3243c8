/*
 * Error callback that casts its argument to Throwable and passes StationListState.StationListError
 * with it to the station-list live data's i method, so list observers see the error.
 */
package app.station;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportStationListError extends Lambda implements Function1 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getStationListState().i(new StationViewModel.StationListState.StationListError(th));
        return Unit.INSTANCE;
    }

    public ReportStationListError(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
