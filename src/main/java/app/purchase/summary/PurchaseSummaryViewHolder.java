/*
 * A RecyclerView view holder for a purchase summary row. It passes the binding's root view to the
 * base class and keeps the binding so bind code can reach the row's views directly.
 */
package app.purchase.summary;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemPurchaseSummaryBinding;

public final class PurchaseSummaryViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public final ItemPurchaseSummaryBinding binding;

    public static final class Companion {}

    public PurchaseSummaryViewHolder(ItemPurchaseSummaryBinding itemPurchaseSummaryBinding) {
        super(itemPurchaseSummaryBinding.getRoot());
        this.binding = itemPurchaseSummaryBinding;
    }
}
