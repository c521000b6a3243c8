/*
 * Shows the nearest stations as RecyclerView rows, each with the station name, the distance text,
 * up to four features of category 10 in a four-column grid, and an underlined select link that
 * reports the row's station through StationListener. The adapter keeps the caller's list and reads
 * it on every count and bind, so changes to that list must be followed by the usual RecyclerView
 * notify calls. Rows are recycled: fields whose data is null are left as they were, and the
 * feature grid is rebuilt on each bind.
 */
package washing;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.FeatureCategories;
import com.dratelix.data.model.LocationInformationResponse;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;
import com.dratelix.data.model.TextValuePairResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemBramevanWashingNearestStationsBinding;


import app.playback.PlaybackConstants;
import app.station2.StationFeaturesAdapter;

import holders.NearestStationViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ClickDispatcher;

import r0.b_2;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class NearestStationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<NearestStationResponse> stations;
    public final StationListener listener;

    public NearestStationsAdapter(ArrayList<NearestStationResponse> stations, StationListener listener) {
        this.stations = stations;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return stations.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NearestStationViewHolder.Companion companion = NearestStationViewHolder.Companion;
        ItemBramevanWashingNearestStationsBinding binding = ItemBramevanWashingNearestStationsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new NearestStationViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof NearestStationViewHolder) {
            NearestStationViewHolder viewHolder = (NearestStationViewHolder) holder;
            NearestStationResponse item = stations.get(position);
            ItemBramevanWashingNearestStationsBinding binding = viewHolder.binding;
            ConstraintLayout container = binding.rootContainer;
            ViewUtils.clipToOutline(container);
            StationResponse station = item.getStation();
            // With no station the name is not set, so a recycled row keeps the name of the item it
            // showed before.
            if (station != null) {
                binding.tvStationName.setText(station.getName());
            }
            LocationInformationResponse locationInformation = item.getLocationInformation();
            // A missing location or text likewise leaves the earlier distance in place.
            if (locationInformation != null) {
                TextValuePairResponse location = locationInformation.getLocation();
                if (location != null) {
                    binding.tvDistance.setText(location.getText());
                }
            }
            StationResponse stationDetails = item.getStation();
            if (stationDetails != null) {
                List<FeatureCategories> categories = stationDetails.getFeatureCategories();
                if (categories != null) {
                    int size = categories.size();
                    // Every category is visited; if more than one has id 10, the last one's
                    // features are what the grid ends up showing.
                    for (int i = 0; i < size; i++) {
                        Integer id = categories.get(i).getId();
                        // category 10 holds the features shown in the grid, at most four of them
                        if (id != null && id.intValue() == 10) {
                            List features = categories.get(i).getFeatures();
                            if (features != null) {
                                ((ArrayList) viewHolder.features).clear();
                                // Takes the first four features in order: with 6 features indices
                                // 0 to 3 are added, with 2 only indices 0 and 1.
                                for (int count = 1; count < 5; count++) {
                                    if (features.size() >= count) {
                                        ((ArrayList) viewHolder.features).add(features.get(count - 1));
                                    }
                                }
                                RecyclerView featureList = binding.rvServices;
                                // A fresh four-column layout manager and adapter are attached on
                                // each bind; the nested adapter gets the holder's features list.
                                featureList.setLayoutManager(new GridLayoutManager(featureList.getContext(), 4));
                                featureList.setAdapter(new StationFeaturesAdapter(viewHolder.features, PlaybackConstants.DEFAULT));
                                featureList.setRecycledViewPool(viewHolder.viewPool);
                            }
                        }
                    }
                }
            }
            TextView selectView = binding.tvSelectStation;
            selectView.setText(new SpannableString(b_2.a(StringResources.getString(
                    R.string.label_bramevan_wash_services_select_station))));
            // Flag value 8 is Paint.UNDERLINE_TEXT_FLAG; setPaintFlags replaces the view's whole
            // flag set with it.
            selectView.setPaintFlags(8);
            // The click handler captures this bind's item, so a recycled row reports the station
            // it currently shows.
            selectView.setOnClickListener(new ClickDispatcher(listener, item, 3));
            binding.tvServicesTitle.setText(StringResources.getString(
                    R.string.label_bramevan_wash_services_tab_product_station_bramevan_services));
        }
    }

    public interface StationListener {
        /**
         * Called with the station of the row whose select link was tapped.
         */
        void onStationSelected(NearestStationResponse data);
    }
}
