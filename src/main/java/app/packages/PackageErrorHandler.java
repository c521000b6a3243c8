/*
 * Error callback that wraps the throwable in a CommonError, with null as the second argument, and
 * passes it to i on viewModel.getCommonState(). A null throwable fails the Intrinsics check first.
 */
package app.packages;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PackageErrorHandler extends gx.i_2 implements Function1<Throwable, Unit> {
    public final StationViewModel viewModel;

    public PackageErrorHandler(StationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.getCommonState().i(new StationViewModel.CommonState.CommonError(it, null));
        return Unit.INSTANCE;
    }
}
