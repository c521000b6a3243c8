/*
 * Reacts to IVR request outcomes for the payment-not-found fragment. Success and error both end in
 * a call to the call center, and any other state is ignored.
 */
package app.zalsavik;

import com.norsavio.features.fuelmarket.presentation.PaymentNotFoundFragment;

import app.transaction.status.TransactionStatusViewModel.IvrState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PaymentNotFoundStateHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final PaymentNotFoundFragment fragment;
   public PaymentNotFoundStateHandler(PaymentNotFoundFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      IvrState state = (IvrState) o;


      // Both branches take the same action, so the call-center step runs whether or not the IVR
      // request worked.
      if (state instanceof IvrState.IvrSuccess) {
         PaymentNotFoundFragment._access$callCallCenter(this.fragment);
      } else if (state instanceof IvrState.IvrError) {
         PaymentNotFoundFragment._access$callCallCenter(this.fragment);
      }

      return Unit.INSTANCE;
   }
}
