/*
 * Turns a failure throwable into an OrdersError and emits it on the orders view model's orders
 * stream.
 */
package app.taldetec.presentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OrdersErrorHandler extends Lambda implements Function1 {
    public final TaldeTecOrdersViewModel ordersViewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // Mask 2 leaves bit 0 clear, so the OrdersError keeps this throwable instead of dropping
        // it to null.
        this.ordersViewModel.ordersStream().onNext(new TaldeTecOrdersViewModel.OrdersResult.OrdersError(th, 2));
        return Unit.INSTANCE;
    }

    public OrdersErrorHandler(TaldeTecOrdersViewModel taldeTecOrdersViewModel) {
        super(1);
        this.ordersViewModel = taldeTecOrdersViewModel;
    }
}
