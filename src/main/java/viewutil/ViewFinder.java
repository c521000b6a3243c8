/*
 * Static helpers that pass view lookup and dp conversion on to views.ViewFinder and set uniform
 * auto-size text through TextViewCompat. They hold no state, so they can be called in any order.
 */
package viewutil;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Stands for ViewBindings.findChildViewById and TextViewCompat's uniform auto-size, merged by R8. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * findView, findChildViewById and find all make the same call, so each returns the same view
     * for the same root and id.
     */
    public static <T extends View> T findView(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static int dpToPx(Context context, float dp) {
        return views.ViewFinder.toPixels(context, dp);
    }

    /** Text sizes between min and max sp, in steps of 1 sp. */
    public static void applyTextSize(TextView textView, int minSp, float maxSp) {
        // The float maximum is cast to int, which drops the fraction: a maxSp of 20.7 becomes 20
        // sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSp, (int) maxSp, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    /**
     * This makes the same call as applyTextSize, so both set the same configuration.
     */
    public static void applyAutoSize(TextView textView, int minSp, float maxSp) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSp, (int) maxSp, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
