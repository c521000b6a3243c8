/*
 * Holds one menu button row for a RecyclerView: the binding's root becomes the item view, and the
 * binding is kept so the row's child views can be reached.
 */
package ui.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemMenuButtonBinding;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemMenuButtonBinding binding;

    public static final class Companion {
    }

    public ButtonViewHolder(ItemMenuButtonBinding itemMenuButtonBinding) {
        super(itemMenuButtonBinding.getRoot());
        this.binding = itemMenuButtonBinding;
    }
}
