/*
 * Observer callback that ignores its argument and asks the held card-list fragment to handle its
 * pending result.
 */
package app.wallet;

import com.norsavio.features.wallet.presentation.WalletCardListFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BooleanCardListLambda extends Lambda implements Function1 {
    public final WalletCardListFragment fragment;

    public BooleanCardListLambda(WalletCardListFragment walletCardListFragment) {
        super(1);
        this.fragment = walletCardListFragment;
    }

    @Override
    public final Object invoke(final Object item) {
        // Any value, null included, triggers the call, because the argument is never cast or
        // checked.
        this.fragment.handlePendingResult();
        return Unit.INSTANCE;
    }
}
