/*
 * Function that wraps a throwable in a stations error state, emits it on the view model's stations
 * subject and returns Unit. A null argument fails the Kotlin null check before anything is
 * published.
 */
package app.station.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final StationSearchViewModel viewModel;

    public ErrorHandler(StationSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable t = (Throwable) obj;
        Intrinsics.checkNotNull(t, "t");
        this.viewModel.getStationsSubject().onNext(new StationSearchViewModel.StationsState.StationsErrorState(t));
        return Unit.INSTANCE;
    }
}
