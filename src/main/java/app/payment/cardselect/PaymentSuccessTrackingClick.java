/*
 * Click handler on the payment success screen that reports a PaymentSuccess event to the Adjust
 * SDK and then navigates back.
 */
package app.payment.cardselect;

import adjust.AdjustEvent2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsavio.features.payment.presentation.PaymentSuccessFragment;

import kotlin.Unit;

public final class PaymentSuccessTrackingClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentSuccessFragment fragment;

    public PaymentSuccessTrackingClick(PaymentSuccessFragment paymentSuccessFragment) {
        super(1);
        this.fragment = paymentSuccessFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        AdjustEvent2 desc = AdjustEvent2.PaymentSuccess;
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
        // The callback id tags the event as PaymentSuccess; trackEvent is called before
        // navigateBack, so the event is handed to Adjust before the screen is left.
        event.setCallbackId("PaymentSuccess");
        Adjust.trackEvent(event);
        this.fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
