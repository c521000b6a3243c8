/*
 * Stateless applyBackground block that gives a ConstraintLayout the transparent rounded stroke
 * drawable; one shared INSTANCE serves callers.
 */
package app.zalsavik;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TransparentBackgroundSetter extends kotlin.jvm.internal.Lambda implements Function1 {
   /**
    * The class holds no fields, so this single instance can be reused for any layout.
    */
   public static final TransparentBackgroundSetter INSTANCE = new TransparentBackgroundSetter();

   public TransparentBackgroundSetter() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      ConstraintLayout layout = (ConstraintLayout) o;
      Intrinsics.checkNotNullParameter(layout, "$this$applyBackground");
      layout.setBackgroundResource(R.drawable.rect_transparent_stroke_smokelight_round);
      return Unit.INSTANCE;
   }
}
