package app.station;

import fx.l_2;
import gx.i_2;
import kotlin.Unit;

public final class ReportEntryError extends i_2 implements l_2 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The error goes to the feature-categories state as FeatureCategoriesError, carrying the
        // throwable unchanged.
        Throwable th = (Throwable) obj;
        viewModel.getFeatureCategoriesState().i(new StationViewModel.FeatureCategoriesState.FeatureCategoriesError(th));
        return Unit.INSTANCE;
    }

    public ReportEntryError(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
