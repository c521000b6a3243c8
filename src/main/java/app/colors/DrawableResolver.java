package app.colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for AndroidX's ContextCompat (LOCK its lock object); ColorLookup.resolveColor is getColor. */
public final class DrawableResolver {
    public static final Object LOCK = new Object();

    private DrawableResolver() {
    }

    /** Stands for ContextCompat's colour lookup. */
    public static final class ColorLookup {
        private ColorLookup() {
        }

        public static int resolveColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
