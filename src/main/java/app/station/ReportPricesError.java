/*
 * Error callback that casts its argument to Throwable and passes PricesState.PricesError to the
 * prices live data's i method, with null as the second argument.
 */
package app.station;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportPricesError extends Lambda implements Function1 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getPricesState().i(new StationViewModel.PricesState.PricesError(th, null));
        return Unit.INSTANCE;
    }

    public ReportPricesError(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
