/*
 * Lists the baskets of one product transaction as product rows, each showing the basket name and
 * its quantity as size text. ProductTransactionAdapter creates it for each transaction's basket
 * list and sets it on that row's nested list.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.StringResources;

import app.paymentsuccess.ProductsViewHolder;

import com.dratelix.data.model.BramevanBasket;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanPaymentSuccessProductsBinding;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class BramevanProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<BramevanBasket> items;

    public BramevanProductAdapter(List<BramevanBasket> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ProductsViewHolder.Companion companion = ProductsViewHolder.Companion;
        ItemBramevanPaymentSuccessProductsBinding binding = ItemBramevanPaymentSuccessProductsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ProductsViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ProductsViewHolder rows are bound, and onCreateViewHolder only creates that type.
        if (holder instanceof ProductsViewHolder) {
            ProductsViewHolder viewHolder = (ProductsViewHolder) holder;
            BramevanBasket basket = items.get(position);
            Intrinsics.checkNotNullParameter(basket, "item");
            ItemBramevanPaymentSuccessProductsBinding binding = viewHolder.binding;
            TextView tvProductName = binding.tvProductName;
            String name = basket.getName();
            // Newline characters are removed from the name; a null name clears the text.
            tvProductName.setText(name != null ? StringsKt.replace(name, "\n", "", false) : null);
            Number quantity = basket.getQuantity();
            // A null quantity leaves tvSize as it was. Otherwise intValue truncates, so a quantity
            // of 2.7 shows as 2.
            if (quantity != null) {
                int quantityValue = quantity.intValue();
                TextView tvSize = binding.tvSize;
                tvSize.setText(StringResources.getString(R.string.label_bramevan_point_size,
                        new Pair<>("size", String.valueOf(quantityValue))));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
