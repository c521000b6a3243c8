/*
 * RecyclerView holder for an order row that keeps the item binding, whose root view becomes the
 * holder's itemView; the nested Companion is empty.
 */
package app.taldetec.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemTaldeTecOrdersBinding;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemTaldeTecOrdersBinding binding;

    public OrderViewHolder(ItemTaldeTecOrdersBinding itemTaldeTecOrdersBinding) {
        super(itemTaldeTecOrdersBinding.getRoot());
        this.binding = itemTaldeTecOrdersBinding;
    }

    public static final class Companion {
    }
}
