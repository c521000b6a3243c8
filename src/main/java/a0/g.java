package a0;

/** Stands for R8's outlined string concatenations. */
public final class g {
    private g() {
    }

    /** first + second */
    public static String b(final String first, final String second) {
        return first + second;
    }

    /** first + second + third */
    public static String c(final String first, final String second, final String third) {
        return first + second + third;
    }

    /** R8's outlined data-class hash step: (hash + text.hashCode()) * multiplier */
    public static int a(final String text, final int hash, final int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** R8's outlined font step that ends the chain: loads the typeface at the path (checked), then sets the given one on the text view. */
    public static void j(final android.content.Context context, final int pathRes, final android.content.res.AssetManager assets,
            final String message, final android.widget.TextView textView, final android.graphics.Typeface typeface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                android.graphics.Typeface.createFromAsset(assets, context.getString(pathRes)), message);
        textView.setTypeface(typeface);
    }

    /** builder.append(value).append(end).toString() */
    public static String d(final StringBuilder builder, final boolean value, final char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
