/*
 * Error callback for fetching a void order on the payment success screen. It only logs the
 * throwable with a tag naming that call, and it keeps a single shared INSTANCE because it holds no
 * state.
 */
package app.payment.cardselect;

import logging.Logger2;

import kotlin.Unit;

public final class VoidOrderErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final VoidOrderErrorHandler INSTANCE = new VoidOrderErrorHandler();

    public VoidOrderErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th2 = (Throwable) o;
        Logger2.error(androidx.activity.l_2.b(th2, "it", th2, " @ PaymentSuccessFragment:fetchVoidOrder"));
        return Unit.INSTANCE;
    }
}
