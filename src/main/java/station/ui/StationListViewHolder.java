/*
 * Holds one station list row's view binding for a RecyclerView, passing the binding's root to the
 * base holder so the row's views are reached through the binding.
 */
package station.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemStationListBinding;

public final class StationListViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemStationListBinding binding;

    public StationListViewHolder(ItemStationListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
