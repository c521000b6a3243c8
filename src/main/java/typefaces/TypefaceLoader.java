package typefaces;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/** The last step of loading the bundled fonts: the face at the path is loaded and checked, then the chosen face is set. */
public final class TypefaceLoader {
    private TypefaceLoader() {
    }

    public static void applyTypeface(Context context, int pathRes, AssetManager assets, String message, TextView textView, Typeface typeface) {
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(assets, context.getString(pathRes)), message);
        textView.setTypeface(typeface);
    }
}
