/*
 * Binds a list of basket entries into purchase-summary rows for a RecyclerView. onCreateViewHolder
 * inflates one row layout per holder, and onBindViewHolder fills that row from the entry at the
 * given position. Each row gets a name, a quantity label, and either a single total or an original
 * total struck through beside a discounted total. Totals are the unit price times the quantity,
 * worked out at bind time. The constructor stores the caller's list by reference, so item count
 * and binding read whatever that list holds at the moment.
 */
package app.bramevan.basket;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.purchase.summary.PurchaseSummaryViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BramevanBasket;
import com.norsavio.R;
import com.norsavio.databinding.ItemPurchaseSummaryBinding;

import kotlin.Pair;

import java.util.ArrayList;

public final class BasketSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is shared with the caller. Any change to it needs a notify call on this adapter before
     * RecyclerView redraws the affected rows.
     */
    public final ArrayList<BramevanBasket> baskets;

    public BasketSummaryAdapter(ArrayList<BramevanBasket> arrayList) {
        this.baskets = arrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerView, int i) {
        int intValue;
        double doubleValue;
        if (recyclerView instanceof PurchaseSummaryViewHolder) {
            BramevanBasket basket = this.baskets.get(i);
            Intrinsics.checkNotNullExpressionValue(basket, "get(...)");
            boolean isLast = this.baskets.size() - 1 == i;
            PurchaseSummaryViewHolder viewHolder = (PurchaseSummaryViewHolder) recyclerView;
            viewHolder.binding.c.setText(basket.getName());
            TextView textView = viewHolder.binding.d;
            Number quantity = basket.getQuantity();
            // A missing quantity counts as 1 for the totals below, and binding.d is not written in
            // that case.
            if (quantity != null) {
                intValue = quantity.intValue();
                textView.setText(StringResources.getString(R.string.label_bramevan_point_size, new Pair<>("size", String.valueOf(intValue))));
            } else {
                intValue = 1;
            }
            Number unitPrice = basket.getUnitPrice();
            // A missing unit price counts as 0, so every total for that row shows as a formatted
            // zero.
            if (unitPrice != null) {
                doubleValue = unitPrice.doubleValue();
            } else {
                doubleValue = 0.0d;
            }
            viewHolder.binding.f.setText(StringResources.getString(R.string.label_bramevan_paymentsummary_totalPrice_text));
            // areEqual compares with equals and handles nulls, so two null prices count as equal,
            // while an Integer and a Double of the same amount do not. Example: unit 1200,
            // discounted 1200 and quantity 3 give one total of 3600 in binding.e, and binding.b
            // and binding.g are set to GONE (8).
            if (Intrinsics.areEqual(basket.getUnitPrice(), basket.getUnitDiscountedPrice())) {
                viewHolder.binding.b.setVisibility(8);
                TextView textView2 = viewHolder.binding.e;
                String formatNumber = NumberFormatUtils.formatNumber(doubleValue * ((double) intValue), true);
                textView2.setText(StringResources.getString(R.string.label_bramevan_point_price, new Pair<>("point", formatNumber)));
                viewHolder.binding.g.setVisibility(8);
            } else {
                // z records whether the discounted branch drew the row. A null discounted price
                // falls through to the plain layout below. Example: unit 1200, discounted 1000 and
                // quantity 2 show 2400 struck through in binding.g and 2000 in binding.e, with
                // both views set to VISIBLE (0).
                boolean z = false;
                Number unitDiscountedPrice = basket.getUnitDiscountedPrice();
                if (unitDiscountedPrice != null) {
                    double doubleValue2 = unitDiscountedPrice.doubleValue();
                    z = true;
                    viewHolder.binding.b.setVisibility(0);
                    viewHolder.binding.b.setText(StringResources.getString(R.string.label_bramevan_discount_price));
                    TextView textView3 = viewHolder.binding.g;
                    textView3.setVisibility(0);
                    String formatNumber2 = NumberFormatUtils.formatNumber(doubleValue * ((double) intValue), true);
                    textView3.setText(StringResources.getString(R.string.label_bramevan_point_price, new Pair<>("point", formatNumber2)));
                    // 16 = Paint.STRIKE_THRU_TEXT_FLAG
                    viewHolder.binding.g.setPaintFlags(viewHolder.binding.g.getPaintFlags() | 16);
                    TextView textView4 = viewHolder.binding.e;
                    textView4.setVisibility(0);
                    String formatNumber3 = NumberFormatUtils.formatNumber(doubleValue2 * ((double) intValue), true);
                    textView4.setText(StringResources.getString(R.string.label_bramevan_point_price, new Pair<>("point", formatNumber3)));
                }
                if (!z) {
                    viewHolder.binding.b.setVisibility(8);
                    viewHolder.binding.g.setVisibility(8);
                    TextView textView5 = viewHolder.binding.e;
                    textView5.setVisibility(0);
                    String formatNumber4 = NumberFormatUtils.formatNumber(doubleValue * ((double) intValue), true);
                    textView5.setText(StringResources.getString(R.string.label_bramevan_point_price, new Pair<>("point", formatNumber4)));
                }
            }
            // The last row sets binding.h to INVISIBLE (4), which keeps its space while hiding it.
            // Every other row sets it to VISIBLE (0).
            viewHolder.binding.h.setVisibility(isLast ? 4 : 0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        PurchaseSummaryViewHolder.Companion companion = PurchaseSummaryViewHolder.companion;
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is still passed so the row's layout params are resolved against it.
        ItemPurchaseSummaryBinding inflate = ItemPurchaseSummaryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PurchaseSummaryViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.baskets.size();
    }
}
