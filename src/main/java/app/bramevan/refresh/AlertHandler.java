/*
 * A one-argument function object that takes a String and has the held summary fragment show it as
 * an alert. It returns Unit.
 */
package app.bramevan.refresh;

import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Shows an alert with the given text.
 */
public final class AlertHandler extends Lambda implements Function1 {
    public final BrameVanPurchaseSummaryFragment fragment;

    public AlertHandler(final BrameVanPurchaseSummaryFragment fragment) {
        // The arity 1 passed to Lambda matches the single argument that invoke unpacks.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        final String title = (String) obj;
        fragment.showAlertView(title);
        return Unit.INSTANCE;
    }
}
