/*
 * Wires a screen's primary button to the fragment: when applied to a FontTextView, it installs a
 * ViewActionListener bound to the fragment as the click listener.
 */
package app.lanneza;

import app.ui.handlers.ViewActionListener;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.lanneza.presentation.LanneZaFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Sets the click listener of the primary button.
 *
 * @param fragment fragment that handles the click.
 */
public final class PrimaryButtonApplier extends Lambda implements Function1 {
    private final LanneZaFragment fragment;

    public PrimaryButtonApplier(LanneZaFragment lanneZaFragment) {
        super(1);
        this.fragment = lanneZaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FontTextView fontTextView = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // This replaces any click listener already set on the view, so applying it twice leaves
        // only the latest one.
        fontTextView.setOnClickListener(new ViewActionListener(this.fragment, 6));
        return Unit.INSTANCE;
    }
}
