/*
 * Binds purchased Bramevan baskets into package rows, one row per basket, all sharing one purchase
 * date string. Each bind fills the name, the formatted date, either a discounted layout or a plain
 * price, a size badge, and a nested sub-product list through BramevanSubProductAdapter. It then
 * hides the divider under the last row. Prices are multiplied by the basket quantity, which the
 * discounted branch stores on the view holder. The discounted total and the sub-product list read
 * it back from there. Visibility is set during binding because holders are reused across rows.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.DateUtils2;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;

import app.paymentsuccess.PackagesViewHolder;

import com.dratelix.data.model.BramevanBasket;
import com.dratelix.data.model.BramevanSubProduct;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanPaymentSuccessPackagesBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class BramevanPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Written at the start of every bind for the row being bound and copied into a local straight
     * away, so it only reflects the latest bind.
     */
    public boolean isLast;
    public final List<BramevanBasket> items;
    /**
     * Parsed by DateUtils2 for every row; a null string hides the date view.
     */
    public final String purchaseDate;

    public BramevanPackageAdapter(List<BramevanBasket> items, String purchaseDate) {
        this.items = items;
        this.purchaseDate = purchaseDate;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        PackagesViewHolder.Companion companion = PackagesViewHolder.Companion;
        ItemBramevanPaymentSuccessPackagesBinding binding = ItemBramevanPaymentSuccessPackagesBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PackagesViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof PackagesViewHolder) {
            // Example: with 3 baskets only position 2 gets true, which hides that row's divider.
            this.isLast = (position == getItemCount() - 1);

            PackagesViewHolder viewHolder = (PackagesViewHolder) holder;
            BramevanBasket basket = items.get(position);
            String purchaseDate = this.purchaseDate;
            boolean isLast = this.isLast;
            Intrinsics.checkNotNullParameter(basket, "item");
            ItemBramevanPaymentSuccessPackagesBinding binding = viewHolder.binding;
            TextView tvPackageName = binding.tvPackageName;
            String name = basket.getName();
            Unit subProductsBound = null;
            // Newline characters are removed, so "Wash\nPlus" shows as "WashPlus"; a null name
            // clears the text.
            tvPackageName.setText(name != null ? StringsKt.replace(name, "\n", "", false) : null);
            TextView tvDate = binding.tvDate;
            Unit dateBound;
            // A date string that fails to parse still leaves the view visible, with its text set
            // to null.
            if (purchaseDate != null) {
                Date date = DateUtils2.parseDate(purchaseDate);
                tvDate.setText(date != null ? DateUtils2.formatDate(date, "dd MMMM yyyy, EEEE / HH:mm") : null);
                tvDate.setVisibility(0);
                dateBound = Unit.INSTANCE;
            } else {
                dateBound = null;
            }
            // dateBound is null only when there was no date string, and then the date view is set
            // to gone.
            if (dateBound == null) {
                tvDate.setVisibility(8);
            }
            // A non-null discounted price selects the discount layout: struck-through old total,
            // discounted total and the discount label.
            Number discountedPrice = basket.getDiscountedPrice();
            if (discountedPrice != null) {
                discountedPrice.doubleValue();
                Number price = basket.getPrice();
                if (price != null) {
                    double priceValue = price.doubleValue();
                    Number quantity = basket.getQuantity();
                    if (quantity != null) {
                        int quantityValue = quantity.intValue();
                        // Stored on the holder so the discounted total and the sub-product rows
                        // below use the same multiplier.
                        viewHolder.quantity = quantityValue;
                        TextView tvOldPrice = binding.tvOldPrice;
                        tvOldPrice.setVisibility(0);
                        // OR-ing in 16, Paint.STRIKE_THRU_FLAG, keeps the other paint flags while
                        // striking the old total through.
                        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | 16);
                        // Example: price 50 with quantity 3 shows an old total of 150, formatted
                        // by formatPrice.
                        tvOldPrice.setText(StringResources.getString(R.string.label_bramevan_point_price,
                                new Pair<>("point", NumberFormatUtils.formatPrice(priceValue * quantityValue, true))));
                    }
                }
                Number discounted = basket.getDiscountedPrice();
                if (discounted != null) {
                    // Multiplies by the quantity kept on the holder; example: discounted 40 with
                    // quantity 3 shows 120.
                    double total = discounted.doubleValue() * viewHolder.quantity;
                    TextView tvPrice = binding.tvPrice;
                    tvPrice.setText(StringResources.getString(R.string.label_bramevan_point_price,
                            new Pair<>("point", NumberFormatUtils.formatPrice(total, true))));
                }
                TextView tvDiscountLabel = binding.tvDiscountLabel;
                tvDiscountLabel.setVisibility(0);
                tvDiscountLabel.setText(StringResources.getString(R.string.label_bramevan_discount_price));
            } else {
                // Without a discounted price, the old price and discount label are hidden and the
                // price times quantity is shown.
                binding.tvOldPrice.setVisibility(8);
                binding.tvDiscountLabel.setVisibility(8);
                TextView tvPrice = binding.tvPrice;
                Number price = basket.getPrice();
                if (price != null) {
                    double priceValue = price.doubleValue();
                    Number quantity = basket.getQuantity();
                    if (quantity != null) {
                        // Example: price 25 with quantity 2 shows 50; this branch does not write
                        // viewHolder.quantity.
                        double total = priceValue * quantity.intValue();
                        tvPrice.setText(StringResources.getString(R.string.label_bramevan_point_price,
                                new Pair<>("point", NumberFormatUtils.formatPrice(total, true))));
                    }
                }
            }
            binding.tvTotalPriceLabel.setText(StringResources.getString(R.string.label_bramevan_paymentsummary_totalPrice_text));
            binding.tvServiceDetailLabel.setText(StringResources.getString(R.string.label_bramevan_paymentsuccess_totalPurchasedServiceDetail_text));
            Number basketQuantity = basket.getQuantity();
            if (basketQuantity != null) {
                int quantityValue = basketQuantity.intValue();
                TextView tvSize = binding.tvSize;
                // The size badge only shows for quantities above 1; a null quantity leaves its
                // visibility as it was.
                if (quantityValue > 1) {
                    tvSize.setVisibility(0);
                    tvSize.setText(StringResources.getString(R.string.label_bramevan_point_size,
                            new Pair<>("size", String.valueOf(quantityValue))));
                } else {
                    tvSize.setVisibility(8);
                }
            }
            RecyclerView rvProducts = binding.rvProducts;
            ArrayList<BramevanSubProduct> subProducts = basket.getSubProducts();
            if (subProducts != null) {
                // Each sub-product's usage text is built from its own quantity and name before
                // that quantity is scaled by the basket quantity. A null quantity counts as 1;
                // example: 2 in a basket of 3 becomes 6.
                for (BramevanSubProduct product : subProducts) {
                    product.setUsageInfo(StringResources.getString(R.string.label_bramevan_paymentsuccess_package_productInfo_text,
                            new Pair<>("quantity", String.valueOf(product.getQuantity())),
                            new Pair<>("name", String.valueOf(product.getName()))));
                    Integer productQuantity = product.getQuantity();
                    product.setQuantity((productQuantity != null ? productQuantity.intValue() : 1) * viewHolder.quantity);
                }
                // The nested adapter also receives the holder's quantity, and the nested list uses
                // the holder's recycled view pool.
                rvProducts.setAdapter(new BramevanSubProductAdapter(subProducts, viewHolder.quantity));
                rvProducts.setRecycledViewPool(viewHolder.viewPool);
                subProductsBound = Unit.INSTANCE;
            }
            if (subProductsBound == null) {
                // Without sub-products, the label is hidden and the nested list loses any
                // adapter set on an earlier bind.
                binding.tvServiceDetailLabel.setVisibility(8);
                rvProducts.setAdapter(null);
            }
            if (isLast) {
                binding.divider.setVisibility(8);
            } else {
                binding.divider.setVisibility(0);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
