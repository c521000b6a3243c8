/*
 * Shows station features as toggle filter buttons in a RecyclerView. Every row is a
 * FilterButtonViewHolder inflated from the filter-button layout. Binding writes the feature title
 * and attaches a FilterButtonClickListener that carries the holder, this adapter and the feature,
 * so the click can reach this adapter's listener.
 */
package app.station2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.dratelix.data.model.StationFeatures;
import com.norsavio.databinding.ItemFilterButtonBinding;

import station.ui.FilterButtonViewHolder;

import java.util.ArrayList;

public final class FeaturesFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backs both the item count and position lookups; the adapter reads this list directly.
     */
    public final ArrayList<StationFeatures> filters;
    public final FilterListener listener;

    public FeaturesFilterAdapter(ArrayList<StationFeatures> arrayList, FilterListener filterClickListener) {
        Intrinsics.checkNotNullParameter(arrayList, "filters");
        this.filters = arrayList;
        this.listener = filterClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FilterButtonViewHolder.Companion.getClass();
        ItemFilterButtonBinding inflate = ItemFilterButtonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FilterButtonViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left unbound, although onCreateViewHolder only ever
        // creates FilterButtonViewHolder.
        if (viewHolder instanceof FilterButtonViewHolder) {
            Object obj = this.filters.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            StationFeatures stationFeatures = (StationFeatures) obj;
            // The click listener is replaced on every bind, so a reused holder always acts on the
            // feature now shown in it.
            viewHolder.itemView.setOnClickListener(new FilterButtonClickListener(viewHolder, this, stationFeatures));
            String title = stationFeatures.getTitle();
            ((FilterButtonViewHolder) viewHolder).binding.tvText.setText(title);
        }
    }

    /**
     * Declares no methods; FilterButtonClickListener casts the stored listener to
     * SecondaryCallback to reach the maps screen.
     */
    public interface FilterListener {}
}
