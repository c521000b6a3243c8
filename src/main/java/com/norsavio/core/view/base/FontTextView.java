/*
 * Text view that styles itself during construction: it obtains one typeface from a helper call
 * given the view context, a string resource path and the asset manager, and sets that typeface as
 * its own. Because this happens in the two-argument constructor, each instance inflated from
 * layout XML shows that face without further setup.
 */
package com.norsavio.core.view.base;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.activity.k;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.g;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

public final class FontTextView extends AppCompatTextView {
    public FontTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the view's own context rather than the parameter; the result is checked non-null
        // before the font lookups.
        Context viewContext = getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        Typeface typefaceFromAsset = g.e(viewContext, R.string.path_source_opet_mobile, viewContext.getAssets(), "createFromAsset(...)");
        // The other font faces are loaded and checked, but only the brand font is applied.
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(k.d(viewContext, R.string.path_source_sans_pro_semi_bold, k.d(viewContext, R.string.path_source_sans_pro_light_italic, k.d(viewContext, R.string.path_source_sans_pro_light, k.d(viewContext, R.string.path_source_sans_pro_italic, k.d(viewContext, R.string.path_source_sans_pro_extra_light_italic, k.d(viewContext, R.string.path_source_sans_pro_extra_light, k.d(viewContext, R.string.path_source_sans_pro_black_italic, k.d(viewContext, R.string.path_source_sans_pro_black, k.d(viewContext, R.string.path_source_sans_pro_regular, k.d(viewContext, R.string.path_source_sans_pro_bold_italic, k.d(viewContext, R.string.path_source_sans_pro_bold, viewContext.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), viewContext.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        // Only typefaceFromAsset is set here; a later setTypeface call from outside replaces it.
        setTypeface(typefaceFromAsset);
    }
}
