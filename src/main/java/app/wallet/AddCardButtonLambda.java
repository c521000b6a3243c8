/*
 * Configures the primary button of the add-card screen. When invoked with the button view, it
 * installs a click listener bound to the fragment given at construction.
 */
package app.wallet;

import app.location.ClickHandler;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.wallet.presentation.WalletAddCardFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddCardButtonLambda extends Lambda implements Function1 {
    public final WalletAddCardFragment fragment;

    public AddCardButtonLambda(WalletAddCardFragment walletAddCardFragment) {
        super(1);
        this.fragment = walletAddCardFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        FontTextView fontTextView = (FontTextView) item;
        // A null button throws a NullPointerException here, before any listener is created.
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // This replaces any click listener set earlier on this view.
        fontTextView.setOnClickListener(new ClickHandler(this.fragment, 10));
        return Unit.INSTANCE;
    }
}
