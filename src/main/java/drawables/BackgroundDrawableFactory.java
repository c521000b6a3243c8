/*
 * Makes a new rectangular GradientDrawable with the given corner radius in pixels, filled with a
 * colour resource; each call returns its own drawable, so changing one leaves others alone.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

/** Builds the rounded, filled backgrounds of the drive-thru landing's buttons. */
public final class BackgroundDrawableFactory {
    public static GradientDrawable createBackground(BackgroundDrawableFactory factory, Context context, float cornerRadius, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        // colorRes is a resource id, not a colour value: ContextCompat resolves it, and an unknown
        // id throws Resources.NotFoundException.
        drawable.setColor(ContextCompat.getColor(context, colorRes));
        return drawable;
    }
}
