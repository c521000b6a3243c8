/*
 * Closes the card selection screen when a transaction is cancelled because the user aborted it.
 */
package app.payment.cardselect;

import com.dratelix.data.model.CancelTransactionReason;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

import kotlin.Unit;

public final class CancelReasonHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentCardSelectFragment fragment;

    public CancelReasonHandler(PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.fragment = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Only UserAborted closes the screen; every other cancel reason returns Unit without
        // touching the fragment.
        if ((CancelTransactionReason) o == CancelTransactionReason.UserAborted) {
            this.fragment.closeScreen();
        }
        return Unit.INSTANCE;
    }
}
