/*
 * Wires the orders screen's primary button to a click listener built around the captured orders
 * fragment, creating a fresh listener on each call.
 */
package alranor;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.ActivityBackClickListener;

public final class ApplyOrdersPrimaryButton extends Lambda implements Function1 {

    public final TaldeTecOrdersFragment fragment;

    public ApplyOrdersPrimaryButton(TaldeTecOrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FontTextView fontTextView = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // The listener gets the fragment and the fixed argument 4. A view keeps only one click
        // listener, so invoking this twice still leaves a single handler.
        fontTextView.setOnClickListener(new ActivityBackClickListener(this.fragment, 4));
        return Unit.INSTANCE;
    }
}
