/*
 * Configures the landing screen's primary button text view by attaching a BackPressClickListener
 * that holds the landing fragment.
 */
package bramevan.landing.actions;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BackPressClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PrimaryButtonStyler extends lambdas.Lambda implements Function1<FontTextView, Unit> {
    public final BrameVanLandingFragment fragment;

    public PrimaryButtonStyler(BrameVanLandingFragment brameVanLandingFragment) {
        super(1);
        this.fragment = brameVanLandingFragment;
    }

    @Override
    public final Unit invoke(FontTextView fontTextView) {
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // Each call replaces any earlier click listener on the view, because an Android view keeps
        // only one.
        fontTextView.setOnClickListener(new BackPressClickListener(this.fragment, 10));
        return Unit.INSTANCE;
    }
}
