package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stands for ContextCompat.getDrawable, arguments swapped; hands on to views.ViewFinder. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** ContextCompat.getDrawable, arguments swapped (views.ViewFinder.getDrawable). */
    public static Drawable getDrawable(int drawableRes, Context context) {
        return views.ViewFinder.getDrawable(drawableRes, context);
    }
}
