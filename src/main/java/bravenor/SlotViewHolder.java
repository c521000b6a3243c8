/*
 * Keeps the inflated slot item binding for RecyclerView reuse, passing its root view to the base
 * holder; the nested companion has no members.
 */
package bravenor;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemSlotBinding;

public final class SlotViewHolder extends RecyclerView.ViewHolder {
    public static final SlotViewHolderCompanion COMPANION = new SlotViewHolderCompanion();
    public final ItemSlotBinding binding;

    public SlotViewHolder(ItemSlotBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class SlotViewHolderCompanion {
    }
}
