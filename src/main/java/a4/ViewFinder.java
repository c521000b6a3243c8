/*
 * Keeps no state, so its methods may be called in any order. Each method passes its arguments on
 * to one call: view lookups, the drawable lookup, enum entries and the dp conversion go to
 * views.ViewFinder, and state checks go to Hilt's Preconditions.checkState.
 */
package a4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import dagger.hilt.internal.Preconditions;

import kotlin.enums.EnumEntries;

/** Stands for ViewBindings.findChildViewById, Hilt's Preconditions.checkState and kin, merged by R8; hands on to views.ViewFinder. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The four lookups below make the same call under different names, so any one of them gives
     * the same view for the same root and id.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return views.ViewFinder.findChildViewById(rootView, id);
    }

    /**
     * checkState and require both make the same call, so they behave alike when the expression is
     * false.
     */
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void require(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        return views.ViewFinder.getDrawable(drawableRes, context);
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return views.ViewFinder.entriesOf(values);
    }

    /**
     * The arguments are passed on unchanged to views.ViewFinder.toPixels, context first.
     */
    public static int dpToPx(Context context, float dp) {
        return views.ViewFinder.toPixels(context, dp);
    }
}
