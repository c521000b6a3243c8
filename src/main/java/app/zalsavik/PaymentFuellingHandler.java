/*
 * Handles one fuel-filling check state for a filling fragment, as a one-argument Kotlin function.
 * A success whose response still has a station defers a Callbacks task to the main looper. A
 * success without a station, or an error, makes the fragment's view model reload transactions. Any
 * other state is ignored.
 */
package app.zalsavik;

import android.os.Handler;
import android.os.Looper;

import com.norsavio.features.fuelmarket.presentation.PaymentFuelFillingFragment;

import app.listeners.Callbacks;
import app.transaction.ItemType;
import app.transaction.status.TransactionStatusViewModel;
import app.transaction.status.TransactionStatusViewModel.CheckFillingState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PaymentFuellingHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final PaymentFuelFillingFragment fragment;
   public PaymentFuellingHandler(PaymentFuelFillingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      // The cast assumes callers pass only CheckFillingState values; anything else throws
      // ClassCastException.
      CheckFillingState state = (CheckFillingState) o;


      if (state instanceof CheckFillingState.CheckFillingSuccess) {
         // While a filling is reported at a station, the check is posted again to the main thread
         // with a 2000 ms delay.
         if (((CheckFillingState.CheckFillingSuccess) state).checkFillingResponse.getStation() != null) {
            PaymentFuelFillingFragment currentFragment = this.fragment;
            (new Handler(Looper.getMainLooper())).postDelayed(new Callbacks(currentFragment, 2), 2000L);
         } else {
            // A success with a null station falls through to the same transaction reload as an
            // error.
            TransactionStatusViewModel viewModel = this.fragment.getViewModel();
            ItemType itemType = ItemType.Fuel;
            viewModel.loadTransactions();
         }
      } else if (state instanceof CheckFillingState.CheckFillingError) {
         TransactionStatusViewModel viewModel = this.fragment.getViewModel();
         ItemType itemType = ItemType.Fuel;
         viewModel.loadTransactions();
      }

      // Unit is returned because the Function1 contract needs a value, even though the result is
      // unused here.
      return Unit.INSTANCE;
   }
}
