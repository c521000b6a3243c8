package app.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stands for AndroidX's ContextCompat; Loader.load is getDrawable. */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    /** Stands for ContextCompat's drawable lookup. */
    public static final class Loader {
        private Loader() {
        }

        public static Drawable load(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
