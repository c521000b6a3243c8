/*
 * Both methods turn a colour resource id into a colour value through ContextCompat.getColor;
 * resolveColor just calls getColor, so they always agree.
 */
package app.imageloading;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resources as colour values. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(int colorRes, Context context) {
        return getColor(colorRes, context);
    }
}
