/*
 * Pairs an ItemBeldaDexBinding with a RecyclerView.ViewHolder whose item view is that binding's
 * root, so bind code reaches the row's views through binding.
 */
package beldadex;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBeldaDexBinding;

public final class FableCategoryViewHolder extends RecyclerView.ViewHolder {

    public final ItemBeldaDexBinding binding;
    public static final Companion Companion = new Companion();

    public FableCategoryViewHolder(ItemBeldaDexBinding itemBeldaDexBinding) {
        super(itemBeldaDexBinding.getRoot());
        this.binding = itemBeldaDexBinding;
    }
    public static final class Companion {
    }
}
