/*
 * Holds one RecyclerView row for an ItemBramevanPaymentSuccessProductsBinding. The binding's root
 * is passed to ViewHolder as the itemView and the binding is kept for its views; the Companion is
 * empty.
 */
package app.paymentsuccess;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanPaymentSuccessProductsBinding;

public final class ProductsViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBramevanPaymentSuccessProductsBinding binding;

    public ProductsViewHolder(ItemBramevanPaymentSuccessProductsBinding itemBramevanPaymentSuccessProductsBinding) {
        super(itemBramevanPaymentSuccessProductsBinding.getRoot());
        this.binding = itemBramevanPaymentSuccessProductsBinding;
    }

    public static final class Companion {}
}
