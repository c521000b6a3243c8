/*
 * Shows a transaction's original amount as a point price in a row that reuses the packages item
 * layout. bindPointPrice hides the divider and the hint, formats originAmount with
 * NumberFormatUtils, and inserts the result as the "point" argument of the label string resource.
 */
package app.paymentsuccess;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;

import com.dratelix.data.model.ProductTransactionResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanPaymentSuccessPackagesBinding;

import kotlin.Pair;

public final class PointPriceViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemBramevanPaymentSuccessPackagesBinding binding;
    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public PointPriceViewHolder(ItemBramevanPaymentSuccessPackagesBinding binding2) {
        super(binding2.getRoot());
        this.binding = binding2;
    }

    /**
     * Safe to repeat on the same holder, since every call sets both visibilities and the text
     * afresh from the given response.
     */
    public final void bindPointPrice(ProductTransactionResponse productTransactionResponse) {
        ItemBramevanPaymentSuccessPackagesBinding itemBramevanPaymentSuccessPackagesBinding = this.binding;
        // 8 is View.GONE, so the divider and hint take no layout space instead of only being
        // invisible.
        itemBramevanPaymentSuccessPackagesBinding.divider.setVisibility(8);
        itemBramevanPaymentSuccessPackagesBinding.hint.setVisibility(8);
        TextView textView = itemBramevanPaymentSuccessPackagesBinding.tvPointPrice;
        Number originAmount = productTransactionResponse.getOriginAmount();
        // With a null originAmount tvPointPrice is cleared, so it does not keep whatever text it
        // already had.
        if (originAmount != null) {
            textView.setText(StringResources.getString(R.string.label_bramevan_point_price, new Pair[]{new Pair("point", NumberFormatUtils.format(originAmount.doubleValue(), true))}));
        } else {
            textView.setText("");
        }
    }

    public static final class Companion {}
}
