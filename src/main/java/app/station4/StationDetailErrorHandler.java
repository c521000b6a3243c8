/*
 * Handles a failed station-detail request by wrapping the throwable in an ErrorState and pushing
 * it to the view model's station state subject.
 */
package app.station4;

import app.station4.StationDetailViewModel.StationDetailState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import reactive.StateSubject;

import kotlin.Unit;

public final class StationDetailErrorHandler extends Lambda implements Function1 {
    public final StationDetailViewModel viewModel;

    public StationDetailErrorHandler(StationDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        Throwable it = (Throwable) throwable;
        // A null throwable throws here before anything is emitted.
        Intrinsics.checkNotNullParameter(it, "it");
        StateSubject<StationDetailState> subject = viewModel.getStockStateSubject();
        subject.onNext(new StationDetailState.ErrorState(it));
        return Unit.INSTANCE;
    }
}
