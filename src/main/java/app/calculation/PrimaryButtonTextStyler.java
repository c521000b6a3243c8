/*
 * Kotlin one-argument function object that sets a fixed text color on the FontTextView it
 * receives, for use on a primary button.
 */
package app.calculation;

import com.norsavio.core.view.base.FontTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonTextStyler extends Lambda implements Function1 {

    public final int textColor;

    public PrimaryButtonTextStyler(final int integer) {
        super(1);
        this.textColor = integer;
    }

    @Override
    public final Object invoke(final Object object) {
        // An argument that is not a FontTextView throws ClassCastException here; a null one fails
        // the check below.
        FontTextView fontTextView = (FontTextView) object;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        fontTextView.setTextColor(this.textColor);
        return Unit.INSTANCE;
    }
}
