/*
 * Shows point groups, each as a card with a name, a total point value, a details toggle and a
 * nested list of detail rows. Binding a group clips the card to its outline and wires the toggle
 * to a ToggleDetailsAction on the row's binding. It also gives the nested RecyclerView a new
 * BriteTiaDetailAdapter for that group's details, sharing the holder's view pool.
 */
package tormevia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.BriteTiaPoints;
import com.dratelix.data.model.BriteTiaPointsDetail;
import com.norsavio.databinding.ItemBriteTiaTotalPointBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.totalpoints.ToggleDetailsAction;
import app.ui.totalpoints.TotalPointViewHolder;

import app.imageloading.ViewUtils;

public final class BriteTiaPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<BriteTiaPoints> items;

    public BriteTiaPointsAdapter(ArrayList<BriteTiaPoints> data) {
        // The list is required to be non-null and is kept as the same object, so later changes to
        // it appear after a notify call.
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        TotalPointViewHolder.Companion companion = TotalPointViewHolder.Companion;
        ItemBriteTiaTotalPointBinding binding = ItemBriteTiaTotalPointBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TotalPointViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TotalPointViewHolder) {
            TotalPointViewHolder viewHolder = (TotalPointViewHolder) holder;
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            BriteTiaPoints briteTia = (BriteTiaPoints) obj;

            ItemBriteTiaTotalPointBinding binding = viewHolder.binding;
            ConstraintLayout detailLayout = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(detailLayout, "clItemChipPointDetail");
            ViewUtils.clipToOutline(detailLayout);

            TextView titleView = binding.tvTitle;
            String itemValue = briteTia.getName();
            // A null name or point skips setText, which leaves a recycled card's earlier text.
            if (itemValue != null) {
                titleView.setText(itemValue);
            }

            TextView pointView = binding.tvTotalPoint;
            Number value = briteTia.getPoint();
            if (value != null) {
                // Formatted as a double, like the detail rows, so 250 shows as "250.0".
                pointView.setText(String.valueOf(value.doubleValue()));
            }

            View toggleView = binding.viewDetail;

            Intrinsics.checkNotNull(toggleView);
            // The action receives the whole binding of this row, and a new action is built on each
            // bind.
            ViewUtils.setOnClickTracked(toggleView, new ToggleDetailsAction(binding));

            ArrayList<BriteTiaPointsDetail> pointDetails = briteTia.getDetails();
            // Null details skip the nested list setup and clear any earlier adapter.
            if (pointDetails != null) {
                RecyclerView recyclerView = binding.rvPointDetails;
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer list.
                recyclerView.setNestedScrollingEnabled(false);
                // A new adapter is created on each bind, so the nested list always shows the
                // details of the group now bound.
                BriteTiaDetailAdapter detailAdapter = new BriteTiaDetailAdapter(pointDetails);
                recyclerView.setAdapter(detailAdapter);
                RecyclerView.RecycledViewPool viewPool = viewHolder.viewPool;
                // The inner list takes its views from this holder's viewPool, which is set again
                // on each bind.
                recyclerView.setRecycledViewPool(viewPool);
            } else {
                binding.rvPointDetails.setAdapter(null);
            }

        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
