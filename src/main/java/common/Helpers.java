package common;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

// Stands for R8's outlined helpers: builder.append(value).append(end), and the last font step
// (load the typeface at the path string, check it, set the given typeface on the text view).
public final class Helpers {
    private Helpers() {
    }

    public static String appendClosing(StringBuilder builder, boolean value, char end) {
        return strings.StringOutlines.appendAndClose(builder, value, end);
    }

    public static void applyTypeface(Context context, int pathRes, AssetManager assets, String message, TextView textView, Typeface typeface) {
        fonts.ServiceLocator.applyTypeface(context, pathRes, assets, message, textView, typeface);
    }
}
