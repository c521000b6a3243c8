/*
 * Error callback that casts its argument to Throwable and passes
 * FeatureCategoriesState.FeatureCategoriesError with it to the feature-categories live data's i
 * method.
 */
package app.station;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportEntryError extends Lambda implements Function1 {
    public final StationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getFeatureCategoriesState().i(new StationViewModel.FeatureCategoriesState.FeatureCategoriesError(th));
        return Unit.INSTANCE;
    }

    public ReportEntryError(StationViewModel stationViewModel) {
        super(1);
        this.viewModel = stationViewModel;
    }
}
