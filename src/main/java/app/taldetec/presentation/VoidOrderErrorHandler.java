/*
 * Turns a failure throwable into a VoidOrderError and emits it on the order view model's
 * void-order stream.
 */
package app.taldetec.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class VoidOrderErrorHandler extends Lambda implements Function1 {
    public final TaldeTecOrderViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Throws on a null throwable instead of emitting an error result.
        Intrinsics.checkNotNullParameter(th, "it");
        this.viewModel.voidOrderStream().onNext(new TaldeTecOrderViewModel.VoidOrderResult.VoidOrderError(th));
        return Unit.INSTANCE;
    }

    public VoidOrderErrorHandler(TaldeTecOrderViewModel taldeTecOrderViewModel) {
        super(1);
        this.viewModel = taldeTecOrderViewModel;
    }
}
