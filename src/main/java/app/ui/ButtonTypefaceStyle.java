/*
 * Shared styling block for a button's TextView that sets the typeface produced by a nested chain
 * of font-path lookups and the brand primary text colour. INSTANCE is one shared copy holding no
 * per-view state, so the same block can style any number of buttons.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.norsavio.R;

public final class ButtonTypefaceStyle extends gx.i_2 implements kotlin.jvm.functions.Function1<TextView, kotlin.Unit> {
    public static final ButtonTypefaceStyle INSTANCE = new ButtonTypefaceStyle();

    public ButtonTypefaceStyle() {
        super(1);
    }

    public final kotlin.Unit invoke(TextView textView) {
        // Throws if the receiver is null, naming $this$applyOnButton in the exception message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$applyOnButton");
        Context context = textView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The chain evaluates from the innermost call outward: it starts from context.getAssets()
        // with path_source_opet_mobile, each androidx.activity.k.d call adds the next font-path
        // string resource and the "createFromAsset(...)" label, and the outermost
        // androidx.recyclerview.widget.g.e call with path_source_sans_pro_semi_bold yields the
        // Typeface set below.
        Typeface typeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_black, androidx.activity.k.d(context, R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        textView.setTypeface(typeface);
        textView.setTextColor(textView.getResources().getColor(R.color.color_brand_primary));
        return kotlin.Unit.INSTANCE;
    }
}
