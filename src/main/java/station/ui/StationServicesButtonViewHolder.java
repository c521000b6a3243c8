/*
 * Holds a station services button row's view binding for a RecyclerView, giving the binding's root
 * to the base holder as the item view that the row's content is bound into.
 */
package station.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemStationDetailServicesButtonViewBinding;

public final class StationServicesButtonViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemStationDetailServicesButtonViewBinding binding;

    public StationServicesButtonViewHolder(ItemStationDetailServicesButtonViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
