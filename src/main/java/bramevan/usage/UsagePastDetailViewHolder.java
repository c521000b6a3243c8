/*
 * Keeps a past-usage detail row binding so callers reach its views directly; the binding's root
 * becomes the item view, and the companion has no members.
 */
package bramevan.usage;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanUsagePastDetailBinding;

public final class UsagePastDetailViewHolder extends RecyclerView.ViewHolder {
    public static final UsagePastDetailCompanion companion = new UsagePastDetailCompanion();
    public final ItemBramevanUsagePastDetailBinding binding;

    public static final class UsagePastDetailCompanion {
    }

    public UsagePastDetailViewHolder(ItemBramevanUsagePastDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
