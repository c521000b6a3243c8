/*
 * Shows SummaryPriceItem title and value pairs as fuel price rows, one FuelPriceViewHolder per
 * item. Both texts get a fixed size on each bind.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.paymentsuccess.FuelPriceViewHolder;

import com.norsavio.databinding.ItemFuelPriceBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FuelPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<SummaryPriceItem> items;

    public FuelPriceAdapter(List<SummaryPriceItem> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FuelPriceViewHolder.Companion companion = FuelPriceViewHolder.Companion;
        ItemFuelPriceBinding binding = ItemFuelPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FuelPriceViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows of any other holder type are skipped.
        if (holder instanceof FuelPriceViewHolder) {
            FuelPriceViewHolder fuelPriceViewHolder = (FuelPriceViewHolder) holder;
            SummaryPriceItem summaryPriceItem = this.items.get(position);
            Intrinsics.checkNotNullParameter(summaryPriceItem, "item");

            TextView textView = fuelPriceViewHolder.binding.tvPriceTitle;
            textView.setText(summaryPriceItem.getTitle());
            // setTextSize with a bare float uses scaled pixels, so both texts are 14sp whatever
            // the item layout sets.
            textView.setTextSize(14f);

            TextView textView2 = fuelPriceViewHolder.binding.tvPriceValue;
            textView2.setText(summaryPriceItem.getValue());
            textView2.setTextSize(14f);
        }
    }

    @Override
    public final int getItemCount() {
        // The list is read directly on every call, so changes to it show only after the adapter is
        // notified.
        return this.items.size();
    }
}
