/*
 * Runs as the click callback: each tap builds a new confirmation alert through the fragment,
 * reading all four texts from string resources at that moment.
 */
package paymentactions;

import android.view.View;

import app.imageloading.StringResources;
import app.zaldanor.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.R;
import com.norsavio.features.payment.presentation.PaymentSuccessFragment;

import kotlin.Unit;

/**
 * Cancel-order click on the success page: asks first; yes voids the order (DialogClickListener
 * action 6), no closes the dialog.
 */
public final class PaymentSuccessCancelOrderClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentSuccessFragment fragment;

    public PaymentSuccessCancelOrderClick(PaymentSuccessFragment paymentSuccessFragment) {
        super(1);
        this.fragment = paymentSuccessFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null View: a null one fails the Kotlin null check, and any
        // other type fails the cast.
        Intrinsics.checkNotNullParameter((View) o, "it");
        // A new DialogClickListener bound to this fragment is made for each alert; the no handler
        // dismisses the dialog and does nothing else.
        this.fragment.showBasicAlert$app_storeRelease(
                StringResources.getString(R.string.label_taldetec_payment_success_cancel_order_text),
                StringResources.getString(R.string.alert_payment_cancelconfirmation_message),
                StringResources.getString(R.string.button_yes_title),
                StringResources.getString(R.string.button_no_title),
                null,
                new DialogClickListener(this.fragment, 6),
                (dialog, which) -> dialog.dismiss(),
                null);
        // Function1 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
