/*
 * Configures the basket screen's primary FontTextView when applied to it: after a null check it
 * installs a DispatchingClickListener built from the stored fragment and the value 9.
 */
package app.taldetec.basket2;

import app.ui.DispatchingClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PrimaryButtonBinder extends Lambda implements Function1 {
   public final TaldeTecBasketFragment fragment;

   public PrimaryButtonBinder(TaldeTecBasketFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      FontTextView view = (FontTextView)value;
      Intrinsics.checkNotNullParameter(view, "$this$applyOnPrimaryButton");
      // setOnClickListener keeps one listener per view, so applying this again replaces any
      // earlier one.
      view.setOnClickListener(new DispatchingClickListener(this.fragment, 9));
      return Unit.INSTANCE;
   }
}
