/*
 * Shared styling block for text views that sets an 18 sp text size, since
 * TextView.setTextSize(float) uses scaled pixels, and the colour j0.a_2.d_2.a gives for
 * color_brand_primary.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.norsavio.R;

public final class TextStyle extends gx.i_2 implements kotlin.jvm.functions.Function1<TextView, kotlin.Unit> {
    public static final TextStyle INSTANCE = new TextStyle();

    public TextStyle() {
        super(1);
    }

    public final kotlin.Unit invoke(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$applyOnText");
        textView.setTextSize(18.0f);
        Context context = textView.getContext();
        Object obj = j0.a_2.a;
        textView.setTextColor(j0.a_2.d_2.a(context, R.color.color_brand_primary));
        return kotlin.Unit.INSTANCE;
    }
}
