package drawables;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Tints a drawable with a colour value (DrawableCompat.setTint); a missing drawable is left alone. */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        }
    }
}
