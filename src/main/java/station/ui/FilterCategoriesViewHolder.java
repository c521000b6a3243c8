/*
 * Holds a filter categories row's view binding for a RecyclerView; the binding's root becomes the
 * holder's item view, and the binding stays reachable when the row is bound.
 */
package station.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemFilterCategoriesViewBinding;

public final class FilterCategoriesViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemFilterCategoriesViewBinding binding;

    public FilterCategoriesViewHolder(ItemFilterCategoriesViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().getContext();
    }

    public static final class Companion {
    }
}
