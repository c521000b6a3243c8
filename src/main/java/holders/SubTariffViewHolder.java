/*
 * Keeps the binding of one sub tariff row, so the adapter can fill the row's views when it is
 * bound without looking them up again.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanBaseProductBinding;

/**
 * Holds a sub tariff row binding.
 */
public final class SubTariffViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBramevanBaseProductBinding binding;

    public SubTariffViewHolder(ItemBramevanBaseProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
