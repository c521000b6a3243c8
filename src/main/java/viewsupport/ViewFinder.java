package viewsupport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import dagger.hilt.internal.Preconditions;

/** Stands for R8's merge of Hilt's Preconditions.checkState and ContextCompat.getDrawable; hands on to views.ViewFinder. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Hilt's Preconditions.checkState. */
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** ContextCompat.getDrawable, arguments swapped (views.ViewFinder.getDrawable). */
    public static Drawable loadDrawable(int drawableRes, Context context) {
        return views.ViewFinder.getDrawable(drawableRes, context);
    }
}
