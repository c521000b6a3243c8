/*
 * Callback contract that receives the payment fragment showing fuelling in progress.
 */
package app.zalsavik;

import com.norsavio.features.fuelmarket.presentation.PaymentFuelFillingFragment;

public interface PaymentFuellingCallback {
   void onFuelFilling(PaymentFuelFillingFragment fragment);
}
