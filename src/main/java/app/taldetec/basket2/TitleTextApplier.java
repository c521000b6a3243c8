/*
 * Sets the basket title text on a TextView when applied to it, reading the string resource on each
 * call through StringResources.getString; it holds no state, so the instance field offers one
 * shared copy.
 */
package app.taldetec.basket2;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TitleTextApplier extends Lambda implements Function1 {
   public static final TitleTextApplier instance = new TitleTextApplier();

   public TitleTextApplier() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      TextView view = (TextView)value;
      Intrinsics.checkNotNullParameter(view, "$this$applyOnTitle");
      view.setText(StringResources.getString(com.norsavio.R.string.label_taldetec_basket_title));
      return Unit.INSTANCE;
   }
}
