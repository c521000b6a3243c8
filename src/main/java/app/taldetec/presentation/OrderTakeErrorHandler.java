/*
 * Turns a failure throwable into an OrderTakeError result and emits it on the order view model's
 * order-take stream.
 */
package app.taldetec.presentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OrderTakeErrorHandler extends Lambda implements Function1 {
    public final TaldeTecOrderViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Throws on a null throwable instead of emitting an error result.
        Intrinsics.checkNotNullParameter(th, "it");
        this.viewModel.orderTakeStream().onNext(new TaldeTecOrderViewModel.OrderTakeResult.OrderTakeError(th));
        return Unit.INSTANCE;
    }

    public OrderTakeErrorHandler(TaldeTecOrderViewModel taldeTecOrderViewModel) {
        super(1);
        this.viewModel = taldeTecOrderViewModel;
    }
}
