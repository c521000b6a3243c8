package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stands for AndroidX's ContextCompat (INSTANCE its lock object); DrawableLoader.load is getDrawable. */
public final class DrawableResolver {
    public static final Object INSTANCE = new Object();

    private DrawableResolver() {
    }

    /** Stands for ContextCompat's drawable lookup. */
    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable load(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
