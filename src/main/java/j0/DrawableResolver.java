package j0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stands for AndroidX's ContextCompat (colours and drawables) under the names the files use. */
public final class DrawableResolver {
    /** ContextCompat's lock object, read by the files before a lookup. */
    public static final Object lock = a_2.a;

    private DrawableResolver() {
    }

    /** ContextCompat.getColor */
    public static final class Colors {
        private Colors() {
        }

        public static int resolve(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    /** ContextCompat.getDrawable */
    public static final class Impl {
        private Impl() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
