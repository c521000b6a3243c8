/*
 * Wires the summary screen's primary button to a FragmentClickListener that holds the fragment.
 */
package garmero;

import android.view.View;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;

import app.campaign3.FragmentClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PrimaryButtonBinder extends Lambda implements Function1 {
   public final TaldeTecPaymentSummaryFragment $fragment;

   public PrimaryButtonBinder(TaldeTecPaymentSummaryFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }

   public final Object invoke(Object o) {
      View view = (FontTextView)o;
      // The argument is the receiver of applyOnPrimaryButton and must not be null.
      Intrinsics.checkNotNullParameter(view, "$this$applyOnPrimaryButton");
      // Each call replaces any earlier click listener on the button with a new one.
      view.setOnClickListener(new FragmentClickListener(this.$fragment, 8));
      return Unit.INSTANCE;
   }
}
