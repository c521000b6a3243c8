/*
 * RecyclerView row holder for the categories binding: it passes the binding's root view to the
 * base ViewHolder and keeps the binding so rows can reach their views.
 */
package app.bravenor;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemTaldeTecCategoriesBinding;

public final class CategoriesViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemTaldeTecCategoriesBinding binding;

    public CategoriesViewHolder(ItemTaldeTecCategoriesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {}
}
