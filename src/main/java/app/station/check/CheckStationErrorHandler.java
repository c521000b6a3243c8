/*
 * Reports a failed station check by wrapping the given Throwable in a CheckStationError, passing
 * that state to i on the view model's state, and returning Unit.
 */
package app.station.check;

import kotlin.jvm.internal.Intrinsics;
import viewmodel.CheckStationViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CheckStationErrorHandler extends Lambda implements Function1 {
    public final CheckStationViewModel viewModel;

    public CheckStationErrorHandler(CheckStationViewModel checkStationViewModel) {
        super(1);
        this.viewModel = checkStationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        // A null argument fails this check with an exception, so no error state is passed on in
        // that case.
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.viewModel.getState().i(new CheckStationViewModel.CheckStationState.CheckStationError(throwable));
        return Unit.INSTANCE;
    }
}
