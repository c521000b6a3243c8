/*
 * Click callback that runs the summary fragment's validateAndRequest step whichever view was
 * clicked.
 */
package garmero;

import android.view.View;

import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ValidateAndRequestHandler extends Lambda implements Function1 {
   public final TaldeTecPaymentSummaryFragment $fragment;

   public ValidateAndRequestHandler(TaldeTecPaymentSummaryFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   public final Object invoke(Object o) {
      // The clicked view is only checked for null; the fragment fixed at construction does all the
      // work.
      Intrinsics.checkNotNullParameter((View)o, "it");
      this.$fragment.validateAndRequest();
      return Unit.INSTANCE;
   }
}
