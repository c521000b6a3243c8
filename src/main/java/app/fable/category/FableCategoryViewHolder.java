/*
 * Row holder for a fable category detail item. It uses the binding's root as its item view and
 * keeps the binding so callers can reach the row's child views.
 */
package app.fable.category;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemFableCategoryDetailBinding;

public final class FableCategoryViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final ItemFableCategoryDetailBinding binding;

    public FableCategoryViewHolder(ItemFableCategoryDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
