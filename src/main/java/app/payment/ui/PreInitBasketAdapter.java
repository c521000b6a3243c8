/*
 * Binds pre-initialised TaldeTec baskets into product rows showing name, weight with unit,
 * quantity and a unit price pair. The price part has three outcomes. A discounted price plus a
 * higher unit price shows both, with the unit price struck through. A discounted price with a unit
 * price at or below it shows only the discounted price. A missing discounted price hides both
 * views. Showing and hiding go through ViewUtils.show and ViewUtils.hide.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import app.paymentsuccess.TaldeTecProductsViewHolder;

import com.dratelix.data.model.PreInitBasket;
import com.norsavio.R;
import com.norsavio.databinding.ItemTaldeTecPaymentSuccessProductsBinding;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class PreInitBasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<PreInitBasket> items;

    public PreInitBasketAdapter(List<PreInitBasket> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TaldeTecProductsViewHolder.Companion companion = TaldeTecProductsViewHolder.Companion;
        ItemTaldeTecPaymentSuccessProductsBinding binding = ItemTaldeTecPaymentSuccessProductsBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TaldeTecProductsViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TaldeTecProductsViewHolder) {
            TaldeTecProductsViewHolder viewHolder = (TaldeTecProductsViewHolder) holder;
            PreInitBasket basket = this.items.get(position);
            Intrinsics.checkNotNullParameter(basket, "item");
            ItemTaldeTecPaymentSuccessProductsBinding binding = viewHolder.binding;
            String name = basket.getName();
            // A null name leaves the previous text in place rather than clearing it.
            if (name != null) {
                binding.tvProductName.setText(name);
            }
            Number amount = basket.getWeight();
            if (amount != null) {
                double amountValue = amount.doubleValue();
                String unit = basket.getWeightUnit();
                // A null unit becomes an empty string, so the text is the formatted weight, a
                // space and nothing after it.
                String unitText = unit == null ? "" : unit;
                binding.tvAmount.setText(NumberFormatUtils.format(amountValue, false) + " " + unitText);
            }
            Number quantity = basket.getQuantity();
            if (quantity != null) {
                // intValue truncates, so a quantity of 2.9 shows as 2; a null quantity leaves
                // tvSize as it was.
                int quantityValue = quantity.intValue();
                binding.tvSize.setText(StringResources.getString(
                        R.string.label_bramevan_point_size,
                        new Pair<>("size", String.valueOf(quantityValue))
                ));
            }
            Number discountedUnitPrice = basket.getDiscountedUnitPrice();
            if (discountedUnitPrice != null) {
                double discountedValue = discountedUnitPrice.doubleValue();
                Number unitPrice = basket.getUnitPrice();
                TextView discountedText;
                if (unitPrice != null) {
                    double unitValue = unitPrice.doubleValue();
                    // The unit price is shown struck through only when strictly above the
                    // discounted price. Example: unit 30 with discounted 24 shows both, while unit
                    // 24 with discounted 24 hides the unit price.
                    if (unitValue > discountedValue) {
                        TextView tvUnitPrice = binding.tvUnitPrice;
                        Intrinsics.checkNotNullExpressionValue(tvUnitPrice, "tvUnitPrice");
                        ViewUtils.show(tvUnitPrice);
                        TextView unitPriceText = binding.tvUnitPrice;
                        unitPriceText.setText(StringResources.getString(
                                R.string.label_taldetec_orders_price,
                                new Pair<>("price", NumberFormatUtils.formatPrice(unitValue, true))
                        ));
                        // 16 is Paint.STRIKE_THRU_FLAG, added to the flags already set.
                        unitPriceText.setPaintFlags(unitPriceText.getPaintFlags() | 16);
                    } else {
                        TextView tvUnitPrice = binding.tvUnitPrice;
                        Intrinsics.checkNotNullExpressionValue(tvUnitPrice, "tvUnitPrice");
                        ViewUtils.hide(tvUnitPrice);
                    }
                    // Once a unit price is present the discounted price is shown, whether or not
                    // it is lower.
                    TextView tvDiscountedUnitPrice = binding.tvDiscountedUnitPrice;
                    Intrinsics.checkNotNullExpressionValue(tvDiscountedUnitPrice, "tvDiscountedUnitPrice");
                    ViewUtils.show(tvDiscountedUnitPrice);
                    discountedText = binding.tvDiscountedUnitPrice;
                    discountedText.setText(StringResources.getString(
                            R.string.label_taldetec_orders_price,
                            new Pair<>("price", NumberFormatUtils.formatPrice(discountedValue, true))
                    ));
                } else {
                    // A null unit price writes neither price view here; the null marker triggers
                    // the hide below.
                    discountedText = null;
                }
                // discountedText is null only when the unit price was missing. This hides the unit
                // price view and leaves the discounted view's visibility and text as they were.
                if (discountedText == null) {
                    TextView tvUnitPrice = binding.tvUnitPrice;
                    Intrinsics.checkNotNullExpressionValue(tvUnitPrice, "tvUnitPrice");
                    ViewUtils.hide(tvUnitPrice);
                }
            } else {
                // Without a discounted price, both the discounted view and the unit price view are
                // hidden.
                TextView tvDiscountedUnitPrice = binding.tvDiscountedUnitPrice;
                Intrinsics.checkNotNullExpressionValue(tvDiscountedUnitPrice, "tvDiscountedUnitPrice");
                ViewUtils.hide(tvDiscountedUnitPrice);
                TextView tvUnitPrice = binding.tvUnitPrice;
                Intrinsics.checkNotNullExpressionValue(tvUnitPrice, "tvUnitPrice");
                ViewUtils.hide(tvUnitPrice);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
