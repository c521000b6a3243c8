/*
 * Gives a ConstraintLayout the rect_transparent_smoke_light_stroke_round drawable as its
 * background. The singleton keeps no state and can be applied to any number of layouts.
 */
package app.campaign3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

public final class ConstraintBackgroundBinder
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
{
  public static final ConstraintBackgroundBinder INSTANCE = new ConstraintBackgroundBinder();
  
  public ConstraintBackgroundBinder()
  {
    super(1);
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    // Passing anything but a ConstraintLayout fails this cast.
    View localView = (ConstraintLayout)paramObject;
    localView.setBackgroundResource(R.drawable.rect_transparent_smoke_light_stroke_round);
    return kotlin.Unit.INSTANCE;
  }
}
