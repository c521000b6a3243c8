/*
 * Holds a station list row's binding, so the adapter can set the row's views directly without
 * searching the view tree.
 */
package viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemStationListBinding;

/**
 * Holds the binding of a station list row.
 */
public final class StationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Companion has no members; this field only exposes it statically.
     */
    public static final Companion Companion = new Companion();
    public final ItemStationListBinding binding;

    public StationViewHolder(ItemStationListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
