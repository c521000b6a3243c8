/*
 * RecyclerView row holder for the stock-list binding: it passes the root view to the base
 * ViewHolder and keeps the binding for row views.
 */
package app.bravenor;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemTaldeTecStockListBinding;

public final class StockListViewHolder extends RecyclerView.ViewHolder {
    public final ItemTaldeTecStockListBinding binding;
    public static final Companion Companion = new Companion();

    public StockListViewHolder(ItemTaldeTecStockListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {}
}
