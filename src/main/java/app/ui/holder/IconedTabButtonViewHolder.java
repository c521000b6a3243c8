/*
 * Keeps the binding of an iconed tab button item for an adapter, passing the binding root to
 * RecyclerView as the item view; its companion is empty.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemIconedTabButtonBinding;

public final class IconedTabButtonViewHolder extends RecyclerView.ViewHolder {

    public final ItemIconedTabButtonBinding binding;

    public IconedTabButtonViewHolder(ItemIconedTabButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final Companion companion = new Companion();
    public static final class Companion {

    }
}
