/*
 * Holds one RecyclerView row built from an ItemBramevanPaymentSuccessBaseItemBinding. The
 * constructor passes the binding's root to ViewHolder as the itemView and keeps the binding for
 * reaching its views, and the Companion holds nothing.
 */
package app.paymentsuccess;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemBramevanPaymentSuccessBaseItemBinding;

public final class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBramevanPaymentSuccessBaseItemBinding binding;

    public BaseItemViewHolder(ItemBramevanPaymentSuccessBaseItemBinding itemBramevanPaymentSuccessBaseItemBinding) {
        super(itemBramevanPaymentSuccessBaseItemBinding.getRoot());
        this.binding = itemBramevanPaymentSuccessBaseItemBinding;
    }

    public static final class Companion {}
}
