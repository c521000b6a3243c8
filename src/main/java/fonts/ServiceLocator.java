package fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/** Stands for R8's outlined last font step: load the typeface at the path string, check it, and set the given typeface on the text view. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static void applyFonts(Context context, int pathRes, AssetManager assets, String message, TextView textView, Typeface typeface) {
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(assets, context.getString(pathRes)), message);
        textView.setTypeface(typeface);
    }

    public static void applyTypeface(Context context, int pathRes, AssetManager assets, String message, TextView textView, Typeface typeface) {
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(assets, context.getString(pathRes)), message);
        textView.setTypeface(typeface);
    }
}
