/*
 * Error callback for the IVR state stream. It logs the throwable tagged with that stream, then
 * still asks the fragment to call the call center, the same action CallCenterStateHandler takes,
 * so the caller reaches the call center even when the stream fails.
 */
package app.payment.cardselect;

import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import logging.Logger2;

import kotlin.Unit;

public final class IvrStateErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentCardSelectFragment fragment;

    public IvrStateErrorHandler(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.fragment = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th2 = (Throwable) o;
        Logger2.error(androidx.activity.l_2.b(th2, "it", th2, " @ PaymentCardSelectedFragment::informIvrStateObservable"));
        this.fragment.callCallCenter();
        return Unit.INSTANCE;
    }
}
