/*
 * Wraps a failure Throwable in OrdersError and passes it to i on the view model's orders t_2
 * holder; invoke(Object) casts, delegates and returns Unit.
 */
package taldetec;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OrdersErrorHandler extends Lambda implements Function1 {
    public final TaldeTecViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable th2) {
        Intrinsics.checkNotNull(th2, "it");
        // Mask 2 leaves bit 0 clear (2 & 1 = 0), so the throwable is kept.
        viewModel.getOrdersLiveData().i(new TaldeTecViewModel.OrdersState.OrdersError(th2, 2));
    }

    public OrdersErrorHandler(TaldeTecViewModel taldeTecViewModel) {
        super(1);
        this.viewModel = taldeTecViewModel;
    }
}
