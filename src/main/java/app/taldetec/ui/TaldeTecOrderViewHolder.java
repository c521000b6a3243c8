/*
 * A RecyclerView view holder that keeps the order item binding and uses its root as the item view.
 * Its Companion has no members.
 */
package app.taldetec.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemJalveVelOrdersBinding;

public final class TaldeTecOrderViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemJalveVelOrdersBinding binding;

    public static final class Companion {
    }

    public TaldeTecOrderViewHolder(ItemJalveVelOrdersBinding itemJalveVelOrdersBinding) {
        // The binding's root is passed to super, which makes it the holder's item view for
        // RecyclerView.
        super(itemJalveVelOrdersBinding.getRoot());
        this.binding = itemJalveVelOrdersBinding;
    }
}
