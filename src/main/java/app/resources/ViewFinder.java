/*
 * Looks up a drawable through ContextCompat, taking the resource id before the context, the
 * reverse of ContextCompat's own order.
 */
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resolves drawable resources. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
