/*
 * Kotlin one-argument function object that turns a y_2 result into an order event. When a() is
 * true and b holds a non-null TaldeTecOrderDetailResponse, it emits an OrderSuccessEvent. Both
 * other cases call reportError(null).
 */
package app.taldetec.order;

import app.taldetec.order.TaldeTecOrderViewModel.OrderEvent.OrderSuccessEvent;

import com.dratelix.data.model.TaldeTecOrderDetailResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retrofit.y_2;

import kotlin.Unit;

public final class OrderResponseHandler extends Lambda implements Function1 {
    public final TaldeTecOrderViewModel owner;

    public OrderResponseHandler(TaldeTecOrderViewModel taldeTecOrderViewModel) {
        super(1);
        this.owner = taldeTecOrderViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        y_2 response = (y_2) o;
        // Null only when a() held but b was null; reportError(null) then substitutes the QR check
        // exception.
        Unit result;
        if (response.a()) {
            TaldeTecOrderDetailResponse data = (TaldeTecOrderDetailResponse) response.b;
            if (data != null) {
                this.owner.getEvents().onNext(new OrderSuccessEvent(data));
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                this.owner.reportError(null);
            }
        } else {
            this.owner.reportError(null);
        }
        return Unit.INSTANCE;
    }
}
