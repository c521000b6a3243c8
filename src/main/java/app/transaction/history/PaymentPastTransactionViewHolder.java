/*
 * A RecyclerView view holder for a past payment transaction row. It hands the binding's root view
 * to the base class and keeps the binding so the adapter can fill the row's views directly.
 */
package app.transaction.history;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanPaymentPastTransactionBinding;

public final class PaymentPastTransactionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public final ItemBramevanPaymentPastTransactionBinding binding;

    public static final class Companion {}

    public PaymentPastTransactionViewHolder(ItemBramevanPaymentPastTransactionBinding itemBramevanPaymentPastTransactionBinding) {
        super(itemBramevanPaymentPastTransactionBinding.getRoot());
        this.binding = itemBramevanPaymentPastTransactionBinding;
    }
}
