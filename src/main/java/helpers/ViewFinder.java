package helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;

/** Stands for Hilt's Preconditions, ContextCompat's drawable lookup and a back step, merged by R8. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void checkArgument(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static void require(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Goes back from the fragment: pops its entry off its manager's back stack. */
    public static void popBack(Fragment fragment) {
        fragment.getParentFragmentManager().popBackStack();
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        return views.ViewFinder.getDrawable(drawableRes, context);
    }

    public static int dpToPx(Context context, float dp) {
        return views.ViewFinder.toPixels(context, dp);
    }
}
