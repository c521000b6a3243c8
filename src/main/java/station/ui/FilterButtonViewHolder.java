/*
 * Holds one filter button row's view binding for a RecyclerView, passing the binding's root to the
 * base holder; checked is a mutable flag kept per holder.
 */
package station.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemFilterButtonBinding;

public final class FilterButtonViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemFilterButtonBinding binding;
    public boolean checked;

    public FilterButtonViewHolder(ItemFilterButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
