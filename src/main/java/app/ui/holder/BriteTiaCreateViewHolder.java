/*
 * Holds the binding of a create-your-campaign list item so that an adapter can reach its views,
 * with the binding root used as the item view.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBriteTiaCreateYourCampaignBinding;

public final class BriteTiaCreateViewHolder extends RecyclerView.ViewHolder {

    public final ItemBriteTiaCreateYourCampaignBinding binding;

    public BriteTiaCreateViewHolder(ItemBriteTiaCreateYourCampaignBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The companion declares no members.
     */
    public static final Companion companion = new Companion();
    public static final class Companion {

    }
}
