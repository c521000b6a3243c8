/*
 * Click handler for the validate action on the card selection screen; it starts transaction
 * validation when the form allows it.
 */
package app.payment.cardselect;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import kotlin.Unit;

public final class PaymentCardValidateClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentCardSelectFragment fragment;

    public PaymentCardValidateClick(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.fragment = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // validateFields runs first on every click. Validation proceeds if it passes or if point
        // usage is off, so with points off an empty or invalid point field does not block it.
        if (FragmentNavigationKt.validateFields(this.fragment) || !this.fragment.pointUsageEnabled) {
            this.fragment.validateTransaction();
        }
        return Unit.INSTANCE;
    }
}
