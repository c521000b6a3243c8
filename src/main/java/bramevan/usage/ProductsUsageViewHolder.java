/*
 * Holds a products-usage row binding plus its own recycled-view pool, with the binding's root as
 * the item view.
 */
package bramevan.usage;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanProductsUsageBinding;

public final class ProductsUsageViewHolder extends RecyclerView.ViewHolder {
    public static final ProductsUsageCompanion companion = new ProductsUsageCompanion();
    public final ItemBramevanProductsUsageBinding binding;
    /**
     * Built in the constructor for each holder, so no two holders share one pool.
     */
    public final RecyclerView.RecycledViewPool viewPool;

    public static final class ProductsUsageCompanion {
    }

    public ProductsUsageViewHolder(ItemBramevanProductsUsageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }
}
