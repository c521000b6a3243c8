/*
 * Fills the nested detail list of a point group. Each BriteTiaPointsDetail becomes one row with
 * its name, its point value and a bottom divider that is hidden only on the last row. The given
 * list is read by position, and all rows share one view type.
 */
package tormevia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.BriteTiaPointsDetail;
import com.norsavio.databinding.ItemBriteTiaTotalPointDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.totalpoints.TotalPointDetailViewHolder;

/**
 * Adapter for the detail rows inside one point group of BriteTiaPointsAdapter.
 */
public final class BriteTiaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<BriteTiaPointsDetail> items;

    public BriteTiaDetailAdapter(ArrayList<BriteTiaPointsDetail> items) {
        this.items = items;
    }

    /**
     * viewType is ignored, so every row inflates the same detail layout without attaching it to
     * the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        TotalPointDetailViewHolder.Companion companion = TotalPointDetailViewHolder.Companion;
        ItemBriteTiaTotalPointDetailBinding binding = ItemBriteTiaTotalPointDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TotalPointDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TotalPointDetailViewHolder) {
            TotalPointDetailViewHolder viewHolder = (TotalPointDetailViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            BriteTiaPointsDetail briteTiaDetail = (BriteTiaPointsDetail) obj;
            // This is true only for the final index. For example, with 3 items, position 2 gives 2
            // + 1 == 3.
            boolean isLastItem = position + 1 == this.items.size();

            ItemBriteTiaTotalPointDetailBinding binding = viewHolder.binding;
            TextView titleView = binding.tvTitle;
            String itemValue = briteTiaDetail.getName();
            // A null name skips setText, which leaves a recycled row's earlier title in place.
            if (itemValue != null) {
                titleView.setText(itemValue);
            }

            TextView pointView = binding.tvValue;
            Number value = briteTiaDetail.getPoint();
            if (value != null) {
                // The point is always formatted as a double: 12 shows as "12.0" and 7.5 stays
                // "7.5". A null point keeps the earlier text.
                pointView.setText(String.valueOf(value.doubleValue()));
            }

            View divider = binding.viewSeparatorBottom;

            // the last row hides its divider
            if (isLastItem) {
                // INVISIBLE, unlike GONE, keeps the divider's layout space, so the last row lays
                // out like the others.
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
