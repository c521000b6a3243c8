/*
 * Holds a station services filter row's view binding for a RecyclerView, using the binding's root
 * as the item view so its children can be filled in later.
 */
package station.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemStationServicesFilterViewBinding;

public final class ServiceFilterViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemStationServicesFilterViewBinding binding;

    public ServiceFilterViewHolder(ItemStationServicesFilterViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
