/*
 * Holds a package-usage row binding and a recycled-view pool, using the binding's root as the item
 * view.
 */
package bramevan.usage;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanPackagesUsageBinding;

public final class PackagesUsageViewHolder extends RecyclerView.ViewHolder {
    public static final PackagesUsageCompanion companion = new PackagesUsageCompanion();
    public final ItemBramevanPackagesUsageBinding binding;
    /**
     * Created fresh in the constructor for each holder, so it is not shared with other holders.
     */
    public final RecyclerView.RecycledViewPool viewPool;

    public static final class PackagesUsageCompanion {
    }

    public PackagesUsageViewHolder(ItemBramevanPackagesUsageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }
}
