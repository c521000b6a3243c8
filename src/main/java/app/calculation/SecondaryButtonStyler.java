/*
 * Kotlin one-argument function object that styles a secondary TextView as the clear button. It
 * sets the uppercased button_clear_title text and runs two nested call chains keyed by
 * path_source_* string resources, built from the view's context. It then passes the first chain's
 * result and the view to ServiceLocator.applyTypeface. Finally it sets the stored text color and
 * makes the stored CalculationFragment the click handler. Both fields are fixed at construction,
 * so every invocation applies the same color and the same fragment.
 */
package app.calculation;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.activity.k;
import androidx.recyclerview.widget.g;

import services.ServiceLocator;
import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;

import com.norsavio.R;
import com.norsavio.features.calculation.presentation.CalculationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryButtonStyler extends Lambda implements Function1 {

    public final int textColor;
    public final CalculationFragment clickListener;

    public SecondaryButtonStyler(
            final int integer,
            final CalculationFragment calculationFragment
    ) {
        super(1);
        this.textColor = integer;
        this.clickListener = calculationFragment;
    }

    @Override
    public final Object invoke(final Object object) {
        // The argument must be a TextView; any other type throws ClassCastException here, and null
        // fails the check on the next line.
        TextView textView = (TextView) object;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnSecondaryView");
        // The string comes from StringResources and passes through toUpperCaseLocalized, so the
        // label shown is that transformed form, not the raw resource text.
        textView.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.button_clear_title)));
        // Both call chains below use this one context, taken from the view rather than from the
        // fragment.
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Java evaluates arguments innermost first: the call given context.getAssets() runs first.
        // Each outer call receives the context, one path_source_* id, the inner call's result and
        // the same label string. The outermost g.e result is kept in typeface for the second
        // chain.
        Typeface typeface = g.e(
                context,
                R.string.path_source_sans_pro_regular,
                k.d(
                        context,
                        R.string.path_source_sans_pro_bold_italic,
                        k.d(
                                context,
                                R.string.path_source_sans_pro_bold,
                                k.d(
                                        context,
                                        R.string.path_source_opet_mobile,
                                        context.getAssets(),
                                        "createFromAsset(...)"
                                ),
                                "createFromAsset(...)"
                        ),
                        "createFromAsset(...)"
                ),
                "createFromAsset(...)"
        );
        // This uses the same nesting with nine path_source_* ids, starting with
        // path_source_sans_pro_black innermost. The chain's result, the text view and the typeface
        // from the first chain are the final arguments, so the first chain must finish before this
        // call.
        ServiceLocator.applyTypeface(
                context,
                R.string.path_source_sans_pro_semi_bold_italic,
                k.d(
                        context,
                        R.string.path_source_sans_pro_semi_bold,
                        k.d(
                                context,
                                R.string.path_source_sans_pro_light_italic,
                                k.d(
                                        context,
                                        R.string.path_source_sans_pro_light,
                                        k.d(
                                                context,
                                                R.string.path_source_sans_pro_italic,
                                                k.d(
                                                        context,
                                                        R.string.path_source_sans_pro_extra_light_italic,
                                                        k.d(
                                                                context,
                                                                R.string.path_source_sans_pro_extra_light,
                                                                k.d(
                                                                        context,
                                                                        R.string.path_source_sans_pro_black_italic,
                                                                        k.d(
                                                                                context,
                                                                                R.string.path_source_sans_pro_black,
                                                                                context.getAssets(),
                                                                                "createFromAsset(...)"
                                                                        ),
                                                                        "createFromAsset(...)"
                                                                ),
                                                                "createFromAsset(...)"
                                                        ),
                                                        "createFromAsset(...)"
                                                ),
                                                "createFromAsset(...)"
                                        ),
                                        "createFromAsset(...)"
                                ),
                                "createFromAsset(...)"
                        ),
                        "createFromAsset(...)"
                ),
                "createFromAsset(...)",
                textView,
                typeface
        );
        // textColor is a resolved color int passed straight to setTextColor, not a resource id.
        textView.setTextColor(this.textColor);
        // setOnClickListener takes a View.OnClickListener, so CalculationFragment must implement
        // it, and taps on this view reach the fragment's onClick with this view as argument.
        textView.setOnClickListener(this.clickListener);
        // Function1 needs an Object result, so Unit.INSTANCE is returned; all of the styling is
        // side effect.
        return Unit.INSTANCE;
    }
}
