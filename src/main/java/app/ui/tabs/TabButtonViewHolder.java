/*
 * A RecyclerView view holder for an iconed tab button. It uses the binding's root as the item view
 * and keeps the binding so bind code can reach its child views.
 */
package app.ui.tabs;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemIconedTabButtonBinding;

public final class TabButtonViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemIconedTabButtonBinding binding;

    public static final class Companion {
    }

    public TabButtonViewHolder(ItemIconedTabButtonBinding itemIconedTabButtonBinding) {
        super(itemIconedTabButtonBinding.getRoot());
        this.binding = itemIconedTabButtonBinding;
    }
}
