/*
 * Returns a colour resource's ARGB value through ContextCompat, which also works on older platform
 * versions.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resolves colour resources. */
public final class ColorExtensions {
    private ColorExtensions() {
    }

    public static int getColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
