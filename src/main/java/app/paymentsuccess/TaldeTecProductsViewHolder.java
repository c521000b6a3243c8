/*
 * Holds one RecyclerView row for an ItemTaldeTecPaymentSuccessProductsBinding. The binding's root
 * is passed to ViewHolder as the itemView and the binding is kept for reaching its views; the
 * Companion holds nothing.
 */
package app.paymentsuccess;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemTaldeTecPaymentSuccessProductsBinding;

public final class TaldeTecProductsViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemTaldeTecPaymentSuccessProductsBinding binding;

    public TaldeTecProductsViewHolder(ItemTaldeTecPaymentSuccessProductsBinding itemTaldeTecPaymentSuccessProductsBinding) {
        super(itemTaldeTecPaymentSuccessProductsBinding.getRoot());
        this.binding = itemTaldeTecPaymentSuccessProductsBinding;
    }

    public static final class Companion {}
}
