/*
 * A RecyclerView view holder for a past usage transaction row. It hands the binding's root view to
 * the base class and keeps the binding so the adapter can fill the row's views directly.
 */
package app.transaction.history;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanUsagePastTransactionBinding;

public final class UsagePastTransactionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public final ItemBramevanUsagePastTransactionBinding binding;

    public static final class Companion {}

    public UsagePastTransactionViewHolder(ItemBramevanUsagePastTransactionBinding itemBramevanUsagePastTransactionBinding) {
        super(itemBramevanUsagePastTransactionBinding.getRoot());
        this.binding = itemBramevanUsagePastTransactionBinding;
    }
}
