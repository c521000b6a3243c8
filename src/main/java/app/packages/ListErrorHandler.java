/*
 * Error callback that wraps the throwable in a PackageListError and passes it to i on
 * viewModel.getPackageList(). A null argument fails the Intrinsics check first.
 */
package app.packages;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ListErrorHandler extends gx.i_2 implements Function1<Throwable, Unit> {
    public final StationViewModel viewModel;

    public ListErrorHandler(StationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.getPackageList().i(new StationViewModel.PackageListState.PackageListError(it));
        return Unit.INSTANCE;
    }
}
