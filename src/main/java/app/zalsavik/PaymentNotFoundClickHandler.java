/*
 * Configures a ConstraintLayout for the payment-not-found fragment by attaching a tracked click
 * listener that runs PaymentNotFoundIvrHandler for that fragment.
 */
package app.zalsavik;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.features.fuelmarket.presentation.PaymentNotFoundFragment;

import app.imageloading.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PaymentNotFoundClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
   public final PaymentNotFoundFragment fragment;
   public PaymentNotFoundClickHandler(PaymentNotFoundFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      ConstraintLayout layout = (ConstraintLayout) o;
      // The layout arrives as the receiver of an applyOnClick block, so it must be non-null. A new
      // handler is created on each call and keeps the fragment reference.
      Intrinsics.checkNotNullParameter(layout, "$this$applyOnClick");
      ViewUtils.setOnClickTracked(layout, new PaymentNotFoundIvrHandler(this.fragment));
      return Unit.INSTANCE;
   }
}
