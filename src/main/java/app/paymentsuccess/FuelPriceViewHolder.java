/*
 * Holds one RecyclerView row for an ItemFuelPriceBinding. It passes the binding's root to
 * ViewHolder as the itemView and keeps the binding; the Companion is empty.
 */
package app.paymentsuccess;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemFuelPriceBinding;

public final class FuelPriceViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemFuelPriceBinding binding;

    public FuelPriceViewHolder(ItemFuelPriceBinding itemFuelPriceBinding) {
        super(itemFuelPriceBinding.getRoot());
        this.binding = itemFuelPriceBinding;
    }

    public static final class Companion {}
}
