/*
 * Swipe callback for the card list that reveals buttons under a swiped row. For each position it
 * asks the fragment for one delete button and returns it as a single-item list.
 */
package app.wallet;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.RevealSwipeCallback;

import com.norsavio.features.wallet.presentation.WalletCardListFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CardListSwipeHolder extends RevealSwipeCallback {
    public final WalletCardListFragment fragment;

    public CardListSwipeHolder(RecyclerView recyclerView, WalletCardListFragment walletCardListFragment) {
        super(recyclerView);
        this.fragment = walletCardListFragment;
    }

    @Override
    public final List<RevealSwipeCallback.SwipeButton> createButtons(final int position) {
        final WalletCardListFragment walletCardListFragment = this.fragment;
        // The list always has exactly one element: the button built for the given position.
        return CollectionsKt.listOf(walletCardListFragment.deleteButton(position));
    }
}
