package app.britetia.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBriteTiaServicesBinding;

/**
 * Wraps one ItemBriteTiaServicesBinding; its root is passed to RecyclerView.ViewHolder as the item
 * view.
 */
public final class BriteTiaServiceViewHolder extends RecyclerView.ViewHolder {
    // app.britetia.ui.BriteTiaServiceViewHolder

    public BriteTiaServiceViewHolder(ItemBriteTiaServicesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final ItemBriteTiaServicesBinding binding;

    /**
     * The companion holds no members.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

}
