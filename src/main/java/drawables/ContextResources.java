package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stands for AndroidX's ContextCompat; DrawableResolver.loadDrawable is getDrawable. */
public final class ContextResources {
    private ContextResources() {
    }

    /** Stands for ContextCompat's drawable lookup. */
    public static final class DrawableResolver {
        private DrawableResolver() {
        }

        public static Drawable loadDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
