/*
 * Attaches a click listener to the order-detail screen's primary button, built from the captured
 * detail fragment.
 */
package alranor;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.FragmentBackClickListener;

public final class ApplyPrimaryButtonClick extends Lambda implements Function1 {

    public final TaldeTecOrderDetailFragment fragment;

    public ApplyPrimaryButtonClick(TaldeTecOrderDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FontTextView fontTextView = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // A new listener is made on each call with the fragment and the fixed argument 11. Because
        // setOnClickListener keeps only one listener, repeated calls do not stack handlers.
        fontTextView.setOnClickListener(new FragmentBackClickListener(this.fragment, 11));
        return Unit.INSTANCE;
    }
}
