/*
 * Configures the primary button of the card-list screen by installing a click listener tied to the
 * fragment given at construction.
 */
package app.wallet;

import app.ui.handlers.ViewActionListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.wallet.presentation.WalletCardListFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CardListButtonLambda extends Lambda implements Function1 {
    public final WalletCardListFragment fragment;

    public CardListButtonLambda(WalletCardListFragment walletCardListFragment) {
        super(1);
        this.fragment = walletCardListFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        FontTextView fontTextView = (FontTextView) item;
        // A null button throws a NullPointerException here, so no listener is created.
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        // Any click listener already on this view is replaced.
        fontTextView.setOnClickListener(new ViewActionListener(this.fragment, 9));
        return Unit.INSTANCE;
    }
}
