/*
 * Checkbox built only in code. It replaces the platform button, background and foreground with a
 * single left compound drawable taken from a selector, so the checked look comes from that
 * drawable's states. The constructor also sets the drawable padding, a font loaded from assets,
 * the ink text colour, the text size and a fixed height, all from resources of the given context.
 * Only a Context constructor is declared, and the superclass gets a null attribute set, so no XML
 * attributes are read.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.norsavio.R;

import app.imageloading.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import viewutils.ViewFinder;

public final class OpetCheckBox extends AppCompatCheckBox {
    public OpetCheckBox(Context context) {
        // With a null attribute set no styled attributes apply, which is why every property below
        // is set in code.
        super(context, (AttributeSet) null);
        // Clickable and focusable are set explicitly so the box still takes taps and focus without
        // a button drawable.
        setClickable(true);
        setFocusable(true);
        // Clearing the button drawable removes the platform check mark; the selector set below as
        // the left drawable takes its place.
        setButtonDrawable((Drawable) null);
        setBackground((Drawable) null);
        setForeground((Drawable) null);
        // The selector goes only into the left slot; the top, right and bottom slots are null.
        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.selector_opet_checkbox_view), (Drawable) null, (Drawable) null, (Drawable) null);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The gap between the drawable and the label comes from a spacing dimension passed through
        // ViewFinder.dpToPx.
        setCompoundDrawablePadding(ViewFinder.dpToPx(context2, getContext().getResources().getDimension(R.dimen.spacing_component_1x)));
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        // Every face of the font family is loaded; only the regular face is applied.
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_opet_mobile)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_bold)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_bold_italic)), "createFromAsset(...)");
        // Each createFromAsset call reads its asset path from a string resource, and a missing
        // font asset makes the call throw, which stops the checkbox from being built.
        Typeface typeface = Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_regular));
        Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_black)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_black_italic)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_extra_light)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_extra_light_italic)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_italic)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_light)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_light_italic)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_semi_bold)), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context3.getAssets(), context3.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        setTypeface(typeface);
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        setTextColor(ColorUtils.getColor(R.color.color_ink, context4));
        // setTextSize with a bare float uses scaled pixels, so this is 14 sp and follows the
        // user's font scale.
        setTextSize(14.0f);
        Context context5 = getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
        // The height is fixed from a larger spacing dimension, converted the same way as the
        // padding.
        setHeight(ViewFinder.dpToPx(context5, getContext().getResources().getDimension(R.dimen.spacing_component_3x)));
    }
}
