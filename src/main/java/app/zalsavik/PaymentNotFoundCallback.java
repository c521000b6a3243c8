/*
 * Callback contract passing on the payment-not-found fragment for a call-center request.
 */
package app.zalsavik;

import com.norsavio.features.fuelmarket.presentation.PaymentNotFoundFragment;

public interface PaymentNotFoundCallback {
   void onCallCenter(PaymentNotFoundFragment fragment);
}
