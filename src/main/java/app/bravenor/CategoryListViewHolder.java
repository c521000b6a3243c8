/*
 * RecyclerView row holder for the category-list binding: it passes the binding's root view to the
 * base ViewHolder and keeps the binding so rows can reach their views.
 */
package app.bravenor;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemTaldeTecCategoryListBinding;

public final class CategoryListViewHolder extends RecyclerView.ViewHolder {
    public final ItemTaldeTecCategoryListBinding binding;
    public static final Companion Companion = new Companion();

    public CategoryListViewHolder(ItemTaldeTecCategoryListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {}
}
