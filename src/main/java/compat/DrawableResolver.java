/*
 * Each static method hands straight to one ContextCompat call with the same arguments, so callers
 * of these names get AndroidX's behaviour. The nested classes repeat getColor and getDrawable
 * under several method names.
 */
package compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stands for AndroidX's ContextCompat (colours, drawables, colour state lists, permission checks) under the names the files use. */
public final class DrawableResolver {
    /** ContextCompat's lock object, read by the files before a lookup. */
    public static final Object LOCK = new Object();
    /**
     * Refers to the same object as LOCK, so code reading either name synchronizes on one monitor.
     */
    public static final Object lock = LOCK;

    private DrawableResolver() {
    }

    public static ColorStateList resolveColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as
     * ContextCompat.checkSelfPermission does.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getColor */
    public static final class ColorResolver {
        private ColorResolver() {
        }

        public static int resolve(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }

        /**
         * Gives the same result as resolve for the same context and id.
         */
        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    /** ContextCompat.getDrawable */
    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        /**
         * May return null, as ContextCompat.getDrawable may.
         */
        public static Drawable load(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }

    /** ContextCompat.getDrawable */
    public static final class Loader {
        private Loader() {
        }

        public static Drawable load(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }

        /**
         * Same lookup as load; Loader's three methods and DrawableLoader's two all return the same
         * result for the same arguments.
         */
        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }

        public static Drawable loadDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
