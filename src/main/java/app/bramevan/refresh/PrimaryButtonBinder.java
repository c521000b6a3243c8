/*
 * A one-argument function applied to the summary screen's primary button. It installs a click
 * listener built from the held fragment and the code 14, and returns Unit.
 */
package app.bramevan.refresh;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.DispatchingClickListener;

import kotlin.Unit;

/**
 * Primary button binder: param = FontTextView.
 */
public final class PrimaryButtonBinder extends Lambda implements Function1 {
    public final BrameVanPurchaseSummaryFragment fragment;

    public PrimaryButtonBinder(
            final BrameVanPurchaseSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        final FontTextView button = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(button, "$this$applyOnPrimaryButton");
        // A view holds one click listener, so each call replaces whatever listener the button had
        // before.
        button.setOnClickListener(new DispatchingClickListener(fragment, 14));
        return Unit.INSTANCE;
    }
}
