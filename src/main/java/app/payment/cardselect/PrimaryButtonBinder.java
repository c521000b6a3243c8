/*
 * Applied to the primary button text view of the card selection screen. It installs a
 * DispatchingClickListener built from the fragment and the number 12, replacing any click listener
 * set earlier on that view. The parameter name check only guards against a null view.
 */
package app.payment.cardselect;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DispatchingClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import kotlin.Unit;

public final class PrimaryButtonBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentCardSelectFragment fragment;

    public PrimaryButtonBinder(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.fragment = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        View fontTextView2 = (FontTextView) o;
        Intrinsics.checkNotNullParameter(fontTextView2, "$this$applyOnPrimaryButton");
        fontTextView2.setOnClickListener(new DispatchingClickListener(this.fragment, 12));
        return Unit.INSTANCE;
    }
}
