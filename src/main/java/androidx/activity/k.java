package androidx.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

/** Stands for R8's outlined font step: load the typeface at the path string, check it, hand on the assets. */
public final class k {
    private k() {
    }

    public static AssetManager d(Context context, int pathRes, AssetManager assets, String message) {
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(assets, context.getString(pathRes)), message);
        return context.getAssets();
    }
}
