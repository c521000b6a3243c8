/*
 * RecyclerView row holder for the product-list binding; it keeps the binding and a view pool of
 * its own.
 */
package app.bravenor;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemTaldeTecProductListBinding;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {
    public final ItemTaldeTecProductListBinding binding;
    public final RecyclerView.RecycledViewPool scrollState;
    public static final Companion Companion = new Companion();

    public ProductListViewHolder(ItemTaldeTecProductListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each holder gets a new RecycledViewPool, so no two holders share the pool stored as
        // scrollState.
        this.scrollState = new RecyclerView.RecycledViewPool();
    }

    public static final class Companion {}
}
