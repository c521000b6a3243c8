/*
 * Static forwarders with no state. All four lookups end in the same
 * views.ViewFinder.findChildViewById call, so for a given root and id they return the same view.
 */
package util;

import android.content.Context;
import android.view.View;

/** Stands for ViewBindings.findChildViewById under the names the bindings use; hands on to views.ViewFinder. */
public final class ViewFinder {
    /**
     * The private constructor means the class is never instantiated, and only its static methods
     * are used.
     */
    private ViewFinder() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findRequiredView(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    /**
     * toPixels casts the scaled value to int, which cuts off the fraction: 1.5 dp at density 2.0
     * gives 3 px, but 0.7 dp at density 1.0 gives 0.
     */
    public static int dpToPx(Context context, float dp) {
        return views.ViewFinder.toPixels(context, dp);
    }
}
