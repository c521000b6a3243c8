/*
 * Turns a failure throwable into a StationDetailError and emits it on the order view model's
 * station-detail stream.
 */
package app.taldetec.presentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StationDetailErrorHandler extends Lambda implements Function1 {
    public final TaldeTecOrderViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Throws on a null throwable instead of emitting an error result.
        Intrinsics.checkNotNullParameter(th, "it");
        this.viewModel.stationDetailStream().onNext(new TaldeTecOrderViewModel.StationDetailResult.StationDetailError(th));
        return Unit.INSTANCE;
    }

    public StationDetailErrorHandler(TaldeTecOrderViewModel taldeTecOrderViewModel) {
        super(1);
        this.viewModel = taldeTecOrderViewModel;
    }
}
