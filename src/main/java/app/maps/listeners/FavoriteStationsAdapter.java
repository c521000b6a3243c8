/*
 * Supplies the swipe-reveal buttons for the favorites list: for each row position it returns a
 * one-item list holding the fragment's delete button for that position.
 */
package app.maps.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.RevealSwipeCallback;

import kotlin.collections.CollectionsKt;

import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteStationsAdapter extends RevealSwipeCallback {
    public final FavoriteStationsFragment fragment;

    public FavoriteStationsAdapter(FavoriteStationsFragment favoriteStationsFragment, RecyclerView recyclerView) {
        super(recyclerView);
        // checkNotNull throws NullPointerException for a null recyclerView.
        Intrinsics.checkNotNull(recyclerView);
        this.fragment = favoriteStationsFragment;
    }

    @Override
    public final List<RevealSwipeCallback.SwipeButton> createButtons(int i) {
        return CollectionsKt.listOf(this.fragment.deleteButton(i));
    }
}
