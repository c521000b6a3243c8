package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

/** Stands for R8's outlined font step that ends the chain: load the typeface at the path string and return it. */
public final class g {
    private g() {
    }

    public static Typeface e(Context context, int pathRes, AssetManager assets, String message) {
        Typeface typeface = Typeface.createFromAsset(assets, context.getString(pathRes));
        Intrinsics.checkNotNullExpressionValue(typeface, message);
        return typeface;
    }
}
