/*
 * Error callback for the cancel state stream of the card selection screen. It logs the throwable
 * with a tag naming that stream, then closes the screen, so a failed cancel still leaves the flow.
 */
package app.payment.cardselect;

import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import logging.Logger2;

import kotlin.Unit;

public final class CancelStateErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentCardSelectFragment fragment;

    public CancelStateErrorHandler(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.fragment = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th2 = (Throwable) o;
        Logger2.error(androidx.activity.l_2.b(th2, "it", th2, " @ PaymentCardSelectedFragment::cancelStateObservable"));
        this.fragment.closeScreen();
        return Unit.INSTANCE;
    }
}
