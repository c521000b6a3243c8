/*
 * Observer callback that ignores the value it receives and tells the held add-card fragment that a
 * card was added.
 */
package app.wallet;

import com.norsavio.features.wallet.presentation.WalletAddCardFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BooleanAddCardLambda extends Lambda implements Function1 {
    public final WalletAddCardFragment fragment;

    public BooleanAddCardLambda(WalletAddCardFragment walletAddCardFragment) {
        super(1);
        this.fragment = walletAddCardFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        // The argument is never read, so any value, even null, leads to onCardAdded.
        this.fragment.onCardAdded();
        return Unit.INSTANCE;
    }
}
