/*
 * The nested DrawableLoader.load resolves a drawable resource id through ContextCompat.getDrawable
 * with the context's theme; the outer class only offers a shared instance.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resolves drawable (and colour) resources to drawables. */
public final class DrawableResolver {
    public static final DrawableResolver instance = new DrawableResolver();

    private DrawableResolver() {
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable load(Context context, int resId) {
            // An id that names no resource throws Resources.NotFoundException.
            return ContextCompat.getDrawable(context, resId);
        }
    }
}
