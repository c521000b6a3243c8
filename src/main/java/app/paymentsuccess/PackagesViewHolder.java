/*
 * Holds one RecyclerView row for an ItemBramevanPaymentSuccessPackagesBinding. Besides the
 * binding, whose root becomes the itemView, it keeps a mutable quantity and a RecycledViewPool of
 * its own, and the holder itself never reads or changes either.
 */
package app.paymentsuccess;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanPaymentSuccessPackagesBinding;

public final class PackagesViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBramevanPaymentSuccessPackagesBinding binding;
    /**
     * The bound package's quantity; starts at 1 for every newly created holder.
     */
    public int quantity = 1;
    /**
     * A new pool is made for each holder instance rather than shared across rows.
     */
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public PackagesViewHolder(ItemBramevanPaymentSuccessPackagesBinding itemBramevanPaymentSuccessPackagesBinding) {
        super(itemBramevanPaymentSuccessPackagesBinding.getRoot());
        this.binding = itemBramevanPaymentSuccessPackagesBinding;
    }

    public static final class Companion {}
}
