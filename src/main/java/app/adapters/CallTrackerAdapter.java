/*
 * Shows call tracker records in a RecyclerView, one expandable card per CallTrackerResponse in the
 * shared items list. onCreateViewHolder inflates ItemCallTrackerBinding into a
 * CallTrackerViewHolder. onBindViewHolder fills its captions from string resources and its values
 * from the record, sets the status badge from the step, and opens or collapses the detail panel
 * from the record's expendable flag. Each row gets a RowClickListener that flips that flag in
 * items and asks for the row to be rebound, so the expanded state lives in the list rather than in
 * the views.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.StringResources;

import com.dratelix.data.model.CallTrackerResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemCallTrackerBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import viewholders.CallTrackerViewHolder;

public final class CallTrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so the caller's list is the one shown; RowClickListener also
     * writes the expendable flags through this field.
     */
    public final ArrayList<CallTrackerResponse> items;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holders of any other type are left untouched; onCreateViewHolder only ever returns
        // CallTrackerViewHolder.
        if (holder instanceof CallTrackerViewHolder) {
            final CallTrackerViewHolder viewHolder = (CallTrackerViewHolder) holder;
            final CallTrackerResponse item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            final ItemCallTrackerBinding binding = viewHolder.binding;
            // Each caption comes from a string resource, while the value beside it comes straight
            // from the record.
            binding.tvTrackerText.setText(StringResources.getString(R.string.label_contactcenter_number_text));
            binding.tvTrackerNumber.setText(item.getNumber());
            binding.tvStationText.setText(StringResources.getString(R.string.label_contactcenter_station_text));
            binding.tvStationName.setText(item.getDealer());
            binding.tvCategoriesText.setText(StringResources.getString(R.string.label_contactcenter_categories_text));
            binding.tvCategoriesName.setText(item.getCategory());
            binding.tvCallSourceText.setText(StringResources.getString(R.string.label_contactcenter_source_text));
            binding.tvCallSource.setText(item.getOrigin());
            final TextView tvStatus = binding.tvStatus;
            // Only the steps "Closed" and "InProgress" set a label, background and trailing icon;
            // any other step clears them, so a recycled status view shows none of them.
            if (StringsKt.equals(item.getStep(), "Closed", false)) {
                tvStatus.setText(StringResources.getString(R.string.label_contactcenter_step_closed_text));
                tvStatus.setBackgroundResource(R.drawable.rect_smoke_darker_round);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expendable_close, 0);
            }
            else if (StringsKt.equals(item.getStep(), "InProgress", false)) {
                tvStatus.setText(StringResources.getString(R.string.label_contactcenter_step_progress_text));
                tvStatus.setBackgroundResource(R.drawable.rect_brand_primary_round);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expendable_check, 0);
            }
            else {
                tvStatus.setText("");
                tvStatus.setBackgroundResource(0);
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // VISIBLE (0) shows the panel and turns the arrow to 180 degrees; GONE (8) hides it
            // and turns it back to 0. Both branches set every value, so a recycled row never keeps
            // another record's state.
            if (item.getExpendable()) {
                binding.expandableLayout.setVisibility(0);
                binding.ivIcon.animate().rotation(180.0f);
            }
            else {
                binding.expandableLayout.setVisibility(8);
                binding.ivIcon.animate().rotation(0.0f);
            }
            // A click toggles the record at this position and rebinds it, which runs this method
            // again with the new flag; each bind installs a fresh listener.
            holder.itemView.getRootView().setOnClickListener(new RowClickListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final CallTrackerViewHolder.Companion companion = CallTrackerViewHolder.Companion;
        final ItemCallTrackerBinding inflate = ItemCallTrackerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CallTrackerViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the given list as items; a null list throws at once.
     */
    public CallTrackerAdapter(final ArrayList<CallTrackerResponse> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }
}
