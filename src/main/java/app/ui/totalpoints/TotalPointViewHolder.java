/*
 * A RecyclerView view holder for a total-point row. It uses the inflated binding's root as the
 * item view and keeps the binding for bind code.
 */
package app.ui.totalpoints;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBriteTiaTotalPointBinding;

public final class TotalPointViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBriteTiaTotalPointBinding binding;
    public final RecyclerView.RecycledViewPool viewPool;

    public static final class Companion {
    }

    public TotalPointViewHolder(ItemBriteTiaTotalPointBinding itemBriteTiaTotalPointBinding) {
        super(itemBriteTiaTotalPointBinding.getRoot());
        this.binding = itemBriteTiaTotalPointBinding;
        // Each holder creates its own recycled-view pool; this class shares it with no other
        // holder.
        this.viewPool = new RecyclerView.RecycledViewPool();
    }
}
