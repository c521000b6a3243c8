package viewutils;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stands for R8's merge of ContextCompat.getDrawable and a dp-to-pixel helper; hands on to views.ViewFinder. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Density-independent pixels to pixels (views.ViewFinder.toPixels). */
    public static int dpToPx(Context context, float dp) {
        return views.ViewFinder.toPixels(context, dp);
    }

    /** ContextCompat.getDrawable, arguments swapped (views.ViewFinder.getDrawable). */
    public static Drawable getDrawable(int drawableRes, Context context) {
        return views.ViewFinder.getDrawable(drawableRes, context);
    }
}
