/*
 * Kotlin one-argument function object that styles a title TextView: it applies the stored color,
 * then sets the fragment's page title as the text.
 */
package app.calculation;

import android.widget.TextView;

import app.imageloading.StringResources;

import com.norsavio.R;
import com.norsavio.features.calculation.presentation.CalculationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleTextStyler extends Lambda implements Function1 {

    public final int textColor;
    public final CalculationFragment fragment;

    public TitleTextStyler(
            final int integer,
            final CalculationFragment calculationFragment
    ) {
        super(1);
        this.textColor = integer;
        this.fragment = calculationFragment;
    }

    @Override
    public final Object invoke(final Object object) {
        // The argument must be a TextView; any other type throws ClassCastException before the
        // null check.
        TextView textView = (TextView) object;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        // textColor is a resolved color int used as is, not a resource id.
        textView.setTextColor(this.textColor);
        // The title is read at each invoke, so a later change to fragment.pageTitle shows up. Null
        // falls back to the fuel calculator label.
        String string = this.fragment.pageTitle;
        if (string == null) {
            string = StringResources.getString(R.string.label_fuelcalculator_text);
        }
        textView.setText(string);
        // Unit.INSTANCE is the Object result Function1 requires; the caller gets nothing
        // meaningful back.
        return Unit.INSTANCE;
    }
}
