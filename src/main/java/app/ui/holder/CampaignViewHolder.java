/*
 * Wraps the binding of a campaign list item so that an adapter can reach its views, with the
 * binding root used as the item view.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemCampaignBinding;

public final class CampaignViewHolder extends RecyclerView.ViewHolder {

    public final ItemCampaignBinding binding;

    public CampaignViewHolder(ItemCampaignBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final Companion companion = new Companion();
    public static final class Companion {

    }
}
