/*
 * Holds a usage-detail row binding plus a recycled-view pool created for this holder alone, with
 * the binding's root view as the item view. The companion has no members.
 */
package bramevan.usage;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanUsageDetailBinding;

public final class UsageDetailViewHolder extends RecyclerView.ViewHolder {
    public static final UsageDetailCompanion companion = new UsageDetailCompanion();
    public final ItemBramevanUsageDetailBinding binding;
    public final RecyclerView.RecycledViewPool viewPool;

    public static final class UsageDetailCompanion {
    }

    public UsageDetailViewHolder(ItemBramevanUsageDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }
}
