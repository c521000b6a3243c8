package tags;

import android.graphics.Typeface;

/**
 * A named font family and its typeface.
 */
public final class FontDescriptor {
    public final String name;
    public final Typeface typeface;

    public FontDescriptor(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }
}
