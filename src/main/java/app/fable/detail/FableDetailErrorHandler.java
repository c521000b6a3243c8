/*
 * Wraps a Throwable in a FableDetailError and pushes it onto the state subject of the
 * FableDetailViewModel held in receiver. It returns Unit so it can serve as a Kotlin-style error
 * callback.
 */
package app.fable.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FableDetailErrorHandler extends Lambda implements Function1 {
    public final FableDetailViewModel receiver;

    public FableDetailErrorHandler(FableDetailViewModel fableDetailViewModel) {
        super(1);
        this.receiver = fableDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.receiver.state.onNext(new FableDetailViewModel.FableDetailState.FableDetailError(throwable));
        return Unit.INSTANCE;
    }
}
