/*
 * Supplies the buttons that the base swipe callback reveals on a swiped row of the push inbox
 * list, taking each button from the fragment that owns the list.
 */
package app.lanneza;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.RevealSwipeCallback;

import kotlin.collections.CollectionsKt;

import com.norsavio.features.lanneza.presentation.LanneZaFragment;

import java.util.List;

/**
 * Swipe callback that reveals the delete button of push items.
 */
public final class LanneZaSwipeAdapter extends RevealSwipeCallback {
    private final LanneZaFragment fragment;

    public LanneZaSwipeAdapter(RecyclerView recyclerView, LanneZaFragment lanneZaFragment) {
        super(recyclerView);
        this.fragment = lanneZaFragment;
    }

    @Override
    public final List<RevealSwipeCallback.SwipeButton> createButtons(int i) {
        // Always exactly one button: the fragment's delete button for the given index.
        return CollectionsKt.listOf(LanneZaFragment._access$deleteButton(this.fragment, i));
    }
}
