/*
 * Holds a station service parent row's binding for a RecyclerView and creates a recycled view pool
 * in the constructor, so each holder instance gets a separate pool instead of one shared across
 * holders.
 */
package station.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemStationDetailServiceParentBinding;

public final class StationServiceParentViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemStationDetailServiceParentBinding binding;
    public final RecyclerView.RecycledViewPool viewPool;

    public StationServiceParentViewHolder(ItemStationDetailServiceParentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    public static final class Companion {
    }
}
