package app.station;

import kotlin.jvm.functions.Function1;
import gx.i_2;
import kotlin.Unit;

public final class ReportPricesError extends i_2 implements Function1 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The error goes to the prices state as PricesError, carrying the throwable unchanged.
        Throwable th = (Throwable) obj;
        viewModel.getPricesState().i(new StationViewModel.PricesState.PricesError(th, null));
        return Unit.INSTANCE;
    }

    public ReportPricesError(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
