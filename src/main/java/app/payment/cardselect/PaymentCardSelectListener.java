/*
 * Callback interface that passes a PaymentCardSelectFragment to its implementer.
 */
package app.payment.cardselect;

import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;

public interface PaymentCardSelectListener {

    void onPaymentCardSelected(PaymentCardSelectFragment f);
}
