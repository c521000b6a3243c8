/*
 * Row holder that keeps the generated fuel price item binding and hands its root view to
 * RecyclerView as the item view.
 */
package app.fuel.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemFuelPriceBinding;

public final class FuelPriceViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();

    public final ItemFuelPriceBinding binding;

    public FuelPriceViewHolder(ItemFuelPriceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
