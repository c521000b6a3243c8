/*
 * Recycler view holder for one checkbox-group item. It keeps the item's view binding and a
 * listener slot that callers can set, plus one shared, stateless EmptyMarker instance.
 */
package app.checkboxgroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CheckboxGroupListener;

import com.norsavio.databinding.ItemCheckboxGroupBinding;

public final class CheckboxGroupViewHolder extends RecyclerView.ViewHolder {
    public final ItemCheckboxGroupBinding binding;
    /**
     * Null until a caller assigns it, because the constructor leaves it unset.
     */
    public CheckboxGroupListener callback;
    public static final EmptyMarker empty = new EmptyMarker();

    public CheckboxGroupViewHolder(ItemCheckboxGroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class EmptyMarker {
    }
}
