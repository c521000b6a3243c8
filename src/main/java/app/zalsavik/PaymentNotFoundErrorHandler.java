/*
 * Handles an error raised while observing IVR state for the payment-not-found fragment. It logs
 * the throwable with a location tag, then falls back to calling the call center.
 */
package app.zalsavik;

import com.norsavio.features.fuelmarket.presentation.PaymentNotFoundFragment;

import app.logging.Logger2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PaymentNotFoundErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final PaymentNotFoundFragment fragment;
   public PaymentNotFoundErrorHandler(PaymentNotFoundFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Throwable error = (Throwable) o;


      // The message is the throwable's toString followed by the tag, so the exception type and
      // text come first.
      StringBuilder message = new StringBuilder("");
      message.append(error);
      message.append(" @ NoTransactionFragment::informIvrStateObservable");
      Logger2.log(message.toString());
      PaymentNotFoundFragment._access$callCallCenter(this.fragment);
      return Unit.INSTANCE;
   }
}
