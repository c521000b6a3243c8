/*
 * Binds product transactions into rows showing the station name, transaction date, a price block,
 * a card and point split of the total, and a nested BramevanProductAdapter for the transaction's
 * baskets. A positive discount amount shows the original amount struck through, the total amount
 * as the price and a discount label. Otherwise the holder's bindPointPrice fills the price block.
 * The card share is the total minus the point amount, each share is shown only when above zero,
 * and the last row hides its divider.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.DateUtils2;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;

import app.paymentsuccess.PointPriceViewHolder;

import com.dratelix.data.model.ProductTransactionResponse;
import com.dratelix.data.model.BramevanBasket;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanPaymentSuccessPackagesBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * One row per product transaction, reusing the Bramevan package row layout and its nested
 * product list.
 */
public final class ProductTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Written at the start of every bind for the row being bound and copied into a local at once,
     * so it only reflects the latest bind.
     */
    public boolean isLast;
    public final List<ProductTransactionResponse> items;

    public ProductTransactionAdapter(List<ProductTransactionResponse> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        PointPriceViewHolder.Companion companion = PointPriceViewHolder.Companion;
        ItemBramevanPaymentSuccessPackagesBinding binding = ItemBramevanPaymentSuccessPackagesBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PointPriceViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PointPriceViewHolder) {
            // Example: with 4 transactions only position 3 is last and hides its divider.
            isLast = (position == getItemCount() - 1);

            PointPriceViewHolder viewHolder = (PointPriceViewHolder) holder;
            ProductTransactionResponse response = items.get(position);
            boolean isLastItem = isLast;
            Intrinsics.checkNotNullParameter(response, "item");
            ItemBramevanPaymentSuccessPackagesBinding binding = viewHolder.binding;
            TextView tvPackageName = binding.tvPackageName;
            // The row title is the station, with newline characters removed; null clears it.
            String name = response.getStation();
            tvPackageName.setText(name != null ? StringsKt.replace(name, "\n", "", false) : null);
            TextView tvDate = binding.tvDate;
            String transactionDate = response.getTransactionDate();
            Unit dateBound;
            // A missing date string hides the date. A string that fails to parse keeps the view
            // visible with its text set to null.
            if (transactionDate != null) {
                Date date = DateUtils2.parseDate(transactionDate);
                tvDate.setText(date != null ? DateUtils2.formatDate(date, "dd MMMM yyyy, EEEE / HH:mm") : null);
                tvDate.setVisibility(0);
                dateBound = Unit.INSTANCE;
            } else {
                dateBound = null;
            }
            if (dateBound == null) {
                tvDate.setVisibility(8);
            }
            Number discount = response.getDiscountAmount();
            if (discount != null) {
                // A discount of zero or less falls back to bindPointPrice, as does a null
                // discount. Example: discount 5 with original 55 and total 50 shows 55 struck
                // through and 50 as the price.
                if (discount.doubleValue() > 0.0) {
                    Number originalAmount = response.getOriginalAmount();
                    if (originalAmount != null) {
                        double originalValue = originalAmount.doubleValue();
                        TextView tvOldPrice = binding.tvOldPrice;
                        tvOldPrice.setVisibility(0);
                        // 16 is Paint.STRIKE_THRU_FLAG, added to the other paint flags.
                        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | 16);
                        tvOldPrice.setText(StringResources.getString(R.string.label_bramevan_point_price,
                                new Pair<>("point", NumberFormatUtils.formatPrice(originalValue, true))));
                    }
                    // In the discount layout the shown price is the total amount as given, not
                    // original minus discount.
                    Number discountedTotal = response.getTotalAmount();
                    if (discountedTotal != null) {
                        double discountedValue = discountedTotal.doubleValue();
                        TextView tvPrice = binding.tvPrice;
                        tvPrice.setText(StringResources.getString(R.string.label_bramevan_point_price,
                                new Pair<>("point", NumberFormatUtils.formatPrice(discountedValue, true))));
                    }
                    TextView tvDiscountLabel = binding.tvDiscountLabel;
                    tvDiscountLabel.setVisibility(0);
                    tvDiscountLabel.setText(StringResources.getString(R.string.label_bramevan_discount_price));
                } else {
                    viewHolder.bindPointPrice(response);
                }
            } else {
                viewHolder.bindPointPrice(response);
            }
            binding.tvTotalPriceLabel.setText(StringResources.getString(R.string.label_bramevan_paymentsummary_totalPrice_text));
            binding.tvServiceDetailLabel.setText(StringResources.getString(R.string.label_bramevan_paymentsuccess_totalPurchasedServiceDetail_text));
            // The card and point split needs both the total and the point amount; if either is
            // null those four views are not written on this bind.
            Number totalAmount = response.getTotalAmount();
            if (totalAmount != null) {
                double totalValue = totalAmount.doubleValue();
                Number pointAmount = response.getPointAmount();
                if (pointAmount != null) {
                    double pointValue = pointAmount.doubleValue();
                    // The part of the total not covered by points is paid by card
                    double cardValue = totalValue - pointValue;
                    // Example: total 80 with points 30 gives a card share of 50, so it shows.
                    // Total 30 with points 30 gives 0, which hides the card share.
                    if (cardValue > 0.0) {
                        TextView tvCardPriceLabel = binding.tvCardPriceLabel;
                        tvCardPriceLabel.setText(StringResources.getString(R.string.label_bramevan_total_card_price_text));
                        tvCardPriceLabel.setVisibility(0);
                        TextView tvCardPrice = binding.tvCardPrice;
                        tvCardPrice.setText(StringResources.getString(R.string.label_bramevan_point_price,
                                new Pair<>("point", NumberFormatUtils.formatPrice(cardValue, true))));
                        tvCardPrice.setVisibility(0);
                    } else {
                        binding.tvCardPriceLabel.setVisibility(8);
                        binding.tvCardPrice.setVisibility(8);
                    }
                    // The point share depends only on the point amount, so points of 0 hide it
                    // even when the card share shows.
                    if (pointValue > 0.0) {
                        TextView tvPointPriceLabel = binding.tvPointPriceLabel;
                        tvPointPriceLabel.setText(StringResources.getString(R.string.label_bramevan_total_point_price_text));
                        tvPointPriceLabel.setVisibility(0);
                        TextView tvPointPrice = binding.tvPointPrice;
                        tvPointPrice.setText(StringResources.getString(R.string.label_bramevan_point_price,
                                new Pair<>("point", NumberFormatUtils.formatPrice(pointValue, true))));
                        tvPointPrice.setVisibility(0);
                    } else {
                        binding.tvPointPriceLabel.setVisibility(8);
                        binding.tvPointPrice.setVisibility(8);
                    }
                }
            }
            RecyclerView rvProducts = binding.rvProducts;
            ArrayList<BramevanBasket> baskets = response.getBaskets();
            // A null basket list sets the adapter to null, removing one left from an earlier bind
            // of this holder.
            rvProducts.setAdapter(baskets != null ? new BramevanProductAdapter(baskets) : null);
            // The nested list takes its product rows from the holder's recycled view pool.
            rvProducts.setRecycledViewPool(viewHolder.viewPool);
            if (isLastItem) {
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
