/*
 * Done click on the payment success screen; after null-checking the clicked view it calls
 * navigateBack, the same action as the back and close clicks.
 */
package app.payment.cardselect;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.features.payment.presentation.PaymentSuccessFragment;

import kotlin.Unit;

public final class PaymentSuccessDoneClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentSuccessFragment fragment;

    public PaymentSuccessDoneClick(PaymentSuccessFragment paymentSuccessFragment) {
        super(1);
        this.fragment = paymentSuccessFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
