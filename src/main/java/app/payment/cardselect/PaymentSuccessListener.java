/*
 * Callback interface that passes a PaymentSuccessFragment to its implementer.
 */
package app.payment.cardselect;

import com.norsavio.features.payment.presentation.PaymentSuccessFragment;

public interface PaymentSuccessListener {
    void onPaymentSuccess(PaymentSuccessFragment paymentSuccessFragment);
}
