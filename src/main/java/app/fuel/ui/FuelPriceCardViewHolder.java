/*
 * Keeps the generated fuel price card binding so an adapter can reach the row's views; its root
 * becomes the item view, and the companion has no members.
 */
package app.fuel.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemFuelPriceCardBinding;

public final class FuelPriceCardViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();

    public final ItemFuelPriceCardBinding binding;

    public FuelPriceCardViewHolder(ItemFuelPriceCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
