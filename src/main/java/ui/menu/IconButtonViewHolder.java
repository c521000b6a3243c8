/*
 * Holds one icon menu button row for a RecyclerView: the binding's root is the item view, and the
 * binding is stored to reach its child views.
 */
package ui.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemMenuIconButtonBinding;

public final class IconButtonViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemMenuIconButtonBinding binding;

    public static final class Companion {
    }

    public IconButtonViewHolder(ItemMenuIconButtonBinding itemMenuIconButtonBinding) {
        super(itemMenuIconButtonBinding.getRoot());
        this.binding = itemMenuIconButtonBinding;
    }
}
