/*
 * RecyclerView adapter for fuel price cards. Each PriceCardItem becomes a card that shows its
 * title and an inner vertical list of its prices drawn by a new PriceAdapter. Cards are inflated
 * from ItemFuelPriceCardBinding inside FuelPriceCardViewHolder, and a card click handler is set
 * only when a listener exists.
 */
package fuelprice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemActionClickListener;

import com.norsavio.databinding.ItemFuelPriceCardBinding;

import app.fuel.ui.FuelPriceCardViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class PriceCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<PriceCardItem> items;
    public final OnCardClickListener listener;

    public PriceCardAdapter(List<PriceCardItem> items) {
        this.items = items;
        this.listener = null;
    }

    @java.lang.Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FuelPriceCardViewHolder) {
            FuelPriceCardViewHolder cardViewHolder = (FuelPriceCardViewHolder) holder;
            PriceCardItem item = items.get(position);
            OnCardClickListener listener = this.listener;
            cardViewHolder.binding.tvPriceTitle.setText(item.getTitle());
            RecyclerView pricesView = cardViewHolder.binding.rvPrices;
            // Each bind sets up the inner list again with a fresh layout manager and adapter, so a
            // recycled card shows only the prices of the item now at that position.
            pricesView.setHasFixedSize(true);
            // Orientation 1 is LinearLayoutManager.VERTICAL and false means not reversed, so
            // prices stack from top to bottom.
            pricesView.setLayoutManager(new LinearLayoutManager(pricesView.getContext(), 1, false));
            // With nested scrolling off, the inner list does not scroll on its own and scroll
            // gestures go to the outer list.
            pricesView.setNestedScrollingEnabled(false);
            ArrayList<PriceItem> prices = item.getPrices();
            pricesView.setAdapter(new PriceAdapter(prices));
            View root = cardViewHolder.binding.getRoot();
            if (listener != null) {
                root.setOnClickListener(new ItemActionClickListener(listener, item, 4));
            }
        }
    }

    @java.lang.Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FuelPriceCardViewHolder.Companion companion = FuelPriceCardViewHolder.companion;
        // attachToRoot is false because RecyclerView attaches the card view itself; viewType is
        // not used.
        ItemFuelPriceCardBinding binding = ItemFuelPriceCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new FuelPriceCardViewHolder(binding);
    }

    @java.lang.Override
    public final int getItemCount() {
        return items.size();
    }

    public interface OnCardClickListener {
        void onDetailsClick();
    }
}
