package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

/** Stands for R8's outlined helpers: the font step that ends the chain (e) and builder.append(value).append(end) (j). */
public final class g {
    private g() {
    }

    public static Typeface e(Context context, int pathRes, AssetManager assets, String message) {
        Typeface typeface = Typeface.createFromAsset(assets, context.getString(pathRes));
        Intrinsics.checkNotNullExpressionValue(typeface, message);
        return typeface;
    }

    public static String j(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
