/*
 * RecyclerView holder for a product row; it keeps the item binding and hands the binding's root
 * view to the base class as itemView. Its nested Companion has no members.
 */
package app.taldetec.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemTaldeTecOrderDetailProductBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemTaldeTecOrderDetailProductBinding binding;

    public ProductViewHolder(ItemTaldeTecOrderDetailProductBinding itemTaldeTecOrderDetailProductBinding) {
        super(itemTaldeTecOrderDetailProductBinding.getRoot());
        this.binding = itemTaldeTecOrderDetailProductBinding;
    }

    public static final class Companion {
    }
}
