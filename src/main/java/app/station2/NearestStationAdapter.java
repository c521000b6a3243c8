/*
 * Binds a list of nearest-station results to station rows. Each row gets the station name and a
 * trimmed "address, district/city" line, each styled with typefaces built by chaining asset loads
 * through the Context's AssetManager and then passed to ServiceLocator.applyFonts. Rows also get a
 * divider toggled by position, a shared long-click listener and a click listener that wraps the
 * adapter's listener and the bound station. For the first three rows, a PositionRunnable holding
 * the holder, this adapter and the position is posted to the row's view.
 */
package app.station2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fonts.ServiceLocator;

import app.imageloading.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemStationListBinding;

import collect.MutableCollections;

import java.util.ArrayList;

import tasks.PositionRunnable;

import kotlin.text.StringsKt;

import station.ui.LongClickNoOpListener;
import station.ui.NearestStationClickListener;
import station.ui.StationListViewHolder;

public final class NearestStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not checked in the constructor; a null listener throws a NullPointerException at the first
     * bind.
     */
    public final StationListListener listener;
    /**
     * Kept as passed, not copied, so getItemCount and bind always read the list's current
     * contents.
     */
    public final ArrayList<NearestStationResponse> stations;
    /**
     * Public, reassignable mutable list that starts with three zeros.
     */
    public ArrayList<Integer> positions = MutableCollections.toMutableList(new Integer[]{0, 0, 0});

    /**
     * The adapter never calls these methods itself; it only hands the listener to each row's
     * NearestStationClickListener.
     */
    public interface StationListListener {
        void onItemClick(int position);
        void onDirectionsClick(NearestStationResponse station);
        void onCallClick(NearestStationResponse station);
    }

    /**
     * Neither argument is checked here. A null list fails in getItemCount, and a null listener
     * fails during bind.
     */
    public NearestStationAdapter(ArrayList<NearestStationResponse> stations, StationListListener listener) {
        this.stations = stations;
        this.listener = listener;
    }

    // Create ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemStationListBinding binding = ItemStationListBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Every view type gets a StationListViewHolder, so the instanceof check in bind passes for
        // every holder made here.
        return new StationListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left as they are.
        if (holder instanceof StationListViewHolder) {
            // For rows 0 to 2, the runnable is posted to the view's queue, so it runs after this
            // bind returns and not during it. It is posted again each time one of these rows is
            // rebound.
            if (position == 0 || position == 1 || position == 2) {
                holder.itemView.post(new PositionRunnable(holder, this, position));

            }

            StationListViewHolder listHolder = (StationListViewHolder) holder;
            // Throws IndexOutOfBoundsException if position is not below stations.size().
            NearestStationResponse station = stations.get(position);
            Intrinsics.checkNotNullExpressionValue(station, "get(...)");
            StationListListener clickListener = listener;
            Intrinsics.checkNotNullParameter(clickListener, "listener");
            ItemStationListBinding binding = listHolder.binding;

            TextView name = binding.tvStationTitle;
            // A station with no StationResponse gets a null name, which the TextView shows as
            // empty text.
            StationResponse nameInfo = station.getStation();
            name.setText(nameInfo != null ? nameInfo.getName() : null);
            Context context = name.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Each call loads one font asset and hands the assets on to the next
            Typeface nameTypeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_semi_bold,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_black,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_regular,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic,
                    androidx.activity.k.d(context, R.string.path_source_sans_pro_bold,
                    androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
            // Receives the semi-bold-italic path, the name view and the typeface chained above.
            ServiceLocator.applyFonts(context, R.string.path_source_sans_pro_semi_bold_italic, context.getAssets(),
                    "createFromAsset(...)", name, nameTypeface);

            TextView address = binding.tvStationSubTitle;
            StationResponse addressInfo = station.getStation();
            // For example, address "Main St", district "Center" and city "Ankara" give "Main St,
            // Center/Ankara". Trim only drops whitespace at either end.
            address.setText(addressInfo != null
                    ? StringsKt.trim(addressInfo.getAddress() + ", " + addressInfo.getDistrict() + "/"
                    + addressInfo.getCity()).toString()
                    : null);
            Context addressContext = address.getContext();
            Intrinsics.checkNotNullExpressionValue(addressContext, "getContext(...)");
            // This chain covers only a few font paths; the rest are chained inside the applyFonts
            // call below.
            Typeface addressTypeface = androidx.recyclerview.widget.g.e(addressContext, R.string.path_source_sans_pro_regular,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_bold_italic,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_bold,
                    androidx.activity.k.d(addressContext, R.string.path_source_opet_mobile, addressContext.getAssets(),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
            ServiceLocator.applyFonts(addressContext, R.string.path_source_sans_pro_semi_bold_italic,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_semi_bold,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_light_italic,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_light,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_italic,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_extra_light_italic,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_extra_light,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_black_italic,
                    androidx.activity.k.d(addressContext, R.string.path_source_sans_pro_black, addressContext.getAssets(),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)", address, addressTypeface);

            // The divider is hidden only at position 0 and shown again for every other row, so a
            // holder first bound at position 0 shows it when it is reused for another row.
            if (position == 0) {
                // 8 is View.GONE, so the divider takes no space; the 0 below is View.VISIBLE.
                binding.viewBarrierStationTitle.setVisibility(8);
            } else {
                binding.viewBarrierStationTitle.setVisibility(0);
            }
            View root = binding.getRoot();
            // One shared listener instance serves the long clicks of every row.
            root.setOnLongClickListener(LongClickNoOpListener.INSTANCE);
            // A new click listener is made on every bind, so a reused holder reports the station
            // it was last bound to.
            ViewUtils.setOnClick(root, new NearestStationClickListener(clickListener, station));
        }
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }
}
