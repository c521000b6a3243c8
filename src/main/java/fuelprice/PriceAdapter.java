/*
 * RecyclerView adapter that shows fuel prices, one row per PriceItem. Each row shows its title and
 * puts its price into a localized label through the price placeholder. Rows are inflated from
 * ItemFuelPriceBinding and wrapped in FuelPriceViewHolder, and a row click handler is attached
 * only when a listener is present. PriceCardAdapter builds one of these for the inner price list
 * of each card.
 */
package fuelprice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ClickDispatcher;

import com.norsavio.R;
import com.norsavio.databinding.ItemFuelPriceBinding;

import app.imageloading.StringResources;

import app.fuel.ui.FuelPriceViewHolder;

import java.util.List;

import kotlin.Pair;

public final class PriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed in; item count and binding read it directly, so a bound position must lie
     * within its size.
     */
    public final List<PriceItem> items;
    public final OnPriceClickListener listener;

    public PriceAdapter(List<PriceItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        this.listener = null;
    }

    @java.lang.Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof FuelPriceViewHolder) {
            FuelPriceViewHolder priceViewHolder = (FuelPriceViewHolder) holder;
            PriceItem item = items.get(position);
            OnPriceClickListener listener = this.listener;
            priceViewHolder.binding.tvPriceTitle.setText(item.getTitle());
            TextView priceView = priceViewHolder.binding.tvPriceValue;
            Pair[] formatArgs = new Pair[1];
            String price = item.getPrice();
            // The raw price string fills the price placeholder of label_price_fuel_text unchanged,
            // e.g. a price of "42.10" appears as that text inside the label.
            formatArgs[0] = new Pair<>("price", price);
            priceView.setText(StringResources.getString(R.string.label_price_fuel_text, formatArgs));
            View root = priceViewHolder.binding.getRoot();
            if (listener != null) {
                root.setOnClickListener(new ClickDispatcher(listener, item, 5));
            }
        }
    }

    @java.lang.Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FuelPriceViewHolder.Companion companion = FuelPriceViewHolder.companion;
        // viewType is ignored because every row uses the same layout; attachToRoot is false
        // because RecyclerView adds the row view itself.
        ItemFuelPriceBinding binding = ItemFuelPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new FuelPriceViewHolder(binding);
    }

    @java.lang.Override
    public final int getItemCount() {
        return items.size();
    }

    public interface OnPriceClickListener {
        void onSelectButtonClick();
    }
}
