/*
 * Handles the fuel transaction state for the filled-fuel fragment. A success with a response fills
 * the fragment's views from its fuel transaction data. A success without one, or an error,
 * navigates to the fuel market route. Other states do nothing.
 */
package app.zalsavik;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.fuelmarket.presentation.FuelMarketRoute;
import com.norsavio.features.fuelmarket.presentation.PaymentFuelFilledFragment;

import app.transaction.TransactionCommonResponse;
import app.transaction.status.TransactionStatusViewModel.FuelTransactionState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PaymentStateHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final PaymentFuelFilledFragment fragment;
   public PaymentStateHandler(PaymentFuelFilledFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      FuelTransactionState state = (FuelTransactionState) o;

      Unit result;
      if (state instanceof FuelTransactionState.FuelTransactionSuccess) {
         TransactionCommonResponse commonResponse = ((FuelTransactionState.FuelTransactionSuccess) state).commonResponse;
         // result doubles as a flag: it stays null only when the response is missing, which
         // selects the fallback navigation below.
         result = null;
         if (commonResponse != null) {
            PaymentFuelFilledFragment._access$fillViews(this.fragment, commonResponse.fuelTransactionResponse);
            result = Unit.INSTANCE;
         }

         if (result == null) {
            FragmentNavigationKt.navigateToRoute(this.fragment, new FuelMarketRoute(), null, 6);
         }
      } else if (state instanceof FuelTransactionState.FuelTransactionError) {
         // Errors take the same fuel-market route as a success that has no response.
         FragmentNavigationKt.navigateToRoute(this.fragment, new FuelMarketRoute(), null, 6);
      }

      return Unit.INSTANCE;
   }
}
