/*
 * Error callback that casts its argument to Throwable and passes ProvincesState.ProvincesError
 * with it to the station view model's provinces live data through its i method.
 */
package app.station;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportProvincesError extends Lambda implements Function1 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getProvincesState().i(new StationViewModel.ProvincesState.ProvincesError(th));
        return Unit.INSTANCE;
    }

    public ReportProvincesError(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
