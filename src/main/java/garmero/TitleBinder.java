/*
 * Shared callback that sets a text view's text to the TaldeTec payment summary title from the
 * string resources.
 */
package garmero;

import android.widget.TextView;

import com.norsavio.R;

import app.imageloading.StringResources;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TitleBinder extends Lambda implements Function1 {
   public static final TitleBinder INSTANCE = new TitleBinder();

   public TitleBinder() {
      super(1);
   }

   public final Object invoke(Object o) {
      TextView view = (TextView)o;
      // The view is the receiver of applyOnTitle, and a null view fails here before any text is
      // set.
      Intrinsics.checkNotNullParameter(view, "$this$applyOnTitle");
      view.setText(StringResources.getString(R.string.label_taldetec_payment_summary_title));
      return Unit.INSTANCE;
   }
}
