/*
 * A RecyclerView view holder for a total-point detail row. It uses the inflated binding's root as
 * the item view and keeps the binding so bind code can reach its child views.
 */
package app.ui.totalpoints;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBriteTiaTotalPointDetailBinding;

public final class TotalPointDetailViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBriteTiaTotalPointDetailBinding binding;

    public static final class Companion {
    }

    public TotalPointDetailViewHolder(ItemBriteTiaTotalPointDetailBinding itemBriteTiaTotalPointDetailBinding) {
        super(itemBriteTiaTotalPointDetailBinding.getRoot());
        this.binding = itemBriteTiaTotalPointDetailBinding;
    }
}
