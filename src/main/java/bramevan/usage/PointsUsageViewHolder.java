/*
 * Keeps the inflated points-usage row binding so callers reach its views directly; the binding's
 * root becomes the item view, and the companion is empty.
 */
package bramevan.usage;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanPointsUsageBinding;

public final class PointsUsageViewHolder extends RecyclerView.ViewHolder {
    public static final PointsUsageCompanion companion = new PointsUsageCompanion();
    public final ItemBramevanPointsUsageBinding binding;

    public static final class PointsUsageCompanion {
    }

    public PointsUsageViewHolder(ItemBramevanPointsUsageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
