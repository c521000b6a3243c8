/*
 * RecyclerView view holder for a payment transaction row; it stores the generated item binding and
 * uses that binding's root as the item view, so adapters bind data through binding fields.
 */
package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemPaymentTransactionsBinding;

public final class PaymentTransactionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemPaymentTransactionsBinding binding;

    public static final class Companion {
    }

    public PaymentTransactionViewHolder(ItemPaymentTransactionsBinding itemPaymentTransactionsBinding) {
        super(itemPaymentTransactionsBinding.getRoot());
        this.binding = itemPaymentTransactionsBinding;
    }
}
