/*
 * Callback contract passing on the fragment that shows a filled-fuel payment.
 */
package app.zalsavik;

import com.norsavio.features.fuelmarket.presentation.PaymentFuelFilledFragment;

public interface PaymentFuelFilledCallback {
   void onFuelFilled(PaymentFuelFilledFragment fragment);
}
