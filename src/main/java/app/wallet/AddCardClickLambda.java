/*
 * Click callback for the add-card screen. Invoked with the clicked view, it asks the held fragment
 * to add the card and returns Unit.
 */
package app.wallet;

import android.view.View;

import com.norsavio.features.wallet.presentation.WalletAddCardFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddCardClickLambda extends Lambda implements Function1 {
    public final WalletAddCardFragment fragment;

    public AddCardClickLambda(WalletAddCardFragment walletAddCardFragment) {
        super(1);
        this.fragment = walletAddCardFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        View it = (View) item;
        // The view itself is not used. This check only rejects a null argument, with a
        // NullPointerException, before addCard runs.
        Intrinsics.checkNotNullParameter(it, "it");
        WalletAddCardFragment walletAddCardFragment = this.fragment;
        walletAddCardFragment.addCard();
        return Unit.INSTANCE;
    }
}
