/*
 * Applied to the title text view of the card selection screen, it copies the fragment's current
 * title into it. The title is read when the binder runs, so later changes to title need another
 * call.
 */
package app.payment.cardselect;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import kotlin.Unit;

public final class TitleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentCardSelectFragment fragment;

    public TitleBinder(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.fragment = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        TextView textView2 = (TextView) o;
        Intrinsics.checkNotNullParameter(textView2, "$this$applyOnTitle");
        textView2.setText(this.fragment.title);
        return Unit.INSTANCE;
    }
}
