/*
 * Error callback that wraps the throwable in a FeatureCategoriesError and passes it to i on
 * viewModel.getFeatureCategories(), not to a package or transaction holder. A null throwable fails
 * the Intrinsics check first.
 */
package app.packages;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TransactionErrorHandler extends gx.i_2 implements Function1<Throwable, Unit> {
    public final StationViewModel viewModel;

    public TransactionErrorHandler(StationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.getFeatureCategories().i(new StationViewModel.FeatureCategoriesState.FeatureCategoriesError(t));
        return Unit.INSTANCE;
    }
}
