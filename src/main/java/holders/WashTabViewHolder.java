/*
 * Keeps the binding of one wash tab card, handed over at creation, so binding code reaches the
 * card's views through this holder.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanWashingTabBinding;

/**
 * Holds a wash tab card binding.
 */
public final class WashTabViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBramevanWashingTabBinding binding;

    public WashTabViewHolder(ItemBramevanWashingTabBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
