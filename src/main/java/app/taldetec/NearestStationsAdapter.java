package app.taldetec;

import android.graphics.Paint;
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
import com.dratelix.data.model.StationFeatures;
import com.dratelix.data.model.StationResponse;
import com.dratelix.data.model.TextValuePairResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemTaldeTecNearestStationsBinding;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import app.playback.PlaybackConstants;
import app.station2.StationFeaturesAdapter;
import app.text.TextFormatUtils;
import app.ui.listeners.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.taldetec.adapter.NearestStationsViewHolder;

import java.util.ArrayList;

/**
 * Lists the nearest drive-thru stations. Each item shows a name, a location, a four-column grid of
 * service features and an underlined select link.
 */
public final class NearestStationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Called with the whole station response when that station's select link is tapped.
	 */
	public interface OnStationClickListener {
		void onStationClick(NearestStationResponse response);
	}

	/** Receives clicks on the select link of a station item. */
	public final OnStationClickListener listener;
	/**
	 * The caller's list is held by reference, not copied. The adapter never notifies itself of
	 * changes, so any change shows only on a later bind.
	 */
	public final ArrayList<NearestStationResponse> stations;

	/**
	 * Initializes the adapter with station data and a click listener.
	 *
	 * @param stations List of nearest station data
	 * @param listener Listener for item click
	 */
	public NearestStationsAdapter(ArrayList<NearestStationResponse> stations, OnStationClickListener listener) {
		// Rejects a null list here so that getItemCount can call size() without a check.
		Intrinsics.checkNotNullParameter(stations, "data");
		this.stations = stations;
		this.listener = listener;
	}

	/**
	 * Returns the total number of items in the data set.
	 *
	 * @return The size of the station list initialized in the constructor
	 */
	@Override
	public final int getItemCount() {
		return stations.size();
	}

	/**
	 * Replaces the contents of a view (invoked by the layout manager).
	 *
	 * @param holder   The view holder that should be updated to represent item's contents
	 * @param position The item's position in the list to display
	 */
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Holders of any other type are left unbound.
		if (holder instanceof NearestStationsViewHolder) {
			NearestStationsViewHolder stationHolder = (NearestStationsViewHolder) holder;
			NearestStationResponse stationData = stations.get(position);
			Intrinsics.checkNotNullExpressionValue(stationData, "get(...)");
			OnStationClickListener clickListener = this.listener;
			// The constructor accepts a null listener. It is only checked here, when an item is
			// bound.
			Intrinsics.checkNotNullParameter(clickListener, "listener");
			ItemTaldeTecNearestStationsBinding binding = stationHolder.binding;
			ConstraintLayout itemLayout = binding.clItemTaldeTecNearestStations;
			Intrinsics.checkNotNullExpressionValue(itemLayout, "clItemTaldeTecNearestStations");
			ViewUtils.clipToOutline(itemLayout);
			StationResponse station = stationData.getStation();
			// Name and location are cleared first and then set only when present, so a reused view
			// does not keep the text of the item it showed before.
			binding.tvStationName.setText(null);
			binding.tvStationLocation.setText(null);
			if (station != null) {
				binding.tvStationName.setText(station.getName());
			}
			LocationInformationResponse locationInformation = stationData.getLocationInformation();
			if (locationInformation != null) {
				TextValuePairResponse location = locationInformation.getLocation();
				if (location != null) {
					binding.tvStationLocation.setText(location.getText());
				}
			}
			stationHolder.stations.clear();
			StationResponse stationDetails = stationData.getStation();
			if (stationDetails != null) {
				Iterable<FeatureCategories> categories = stationDetails.getFeatureCategories();
				if (categories != null) {
					for (FeatureCategories category : categories) {
						// Only the "Service" features of category 9 are listed
						Integer categoryId = category.getId();
						// A null id is skipped the same way as any id other than 9.
						if (categoryId == null || categoryId.intValue() != 9) {
							continue;
						}
						Iterable<StationFeatures> features = category.getFeatures();
						if (features != null) {
							for (StationFeatures feature : features) {
								// The type must equal "Service" exactly. Other feature types in
								// the category are dropped.
								if (Intrinsics.areEqual(feature.getType(), "Service")) {
									// Appended to the holder's own list, which backs the grid
									// adapter created below.
									stationHolder.stations.add(feature);
								}
							}
						}
					}
				}
			}
			RecyclerView servicesList = binding.rvStationServices;
			// Four services per row. The layout manager and adapter are created anew on every
			// bind.
			servicesList.setLayoutManager(new GridLayoutManager(servicesList.getContext(), 4));
			servicesList.setAdapter(new StationFeaturesAdapter(stationHolder.stations, PlaybackConstants.DEFAULT));
			// Inner service lists share item views through the holder's pool.
			servicesList.setRecycledViewPool(stationHolder.recycledViewPool);
			TextView selectText = binding.tvSelectStation;
			selectText.setText(new SpannableString(TextFormatUtils.formatText(StringResources.getString(R.string.label_taldetec_station_select))));
			selectText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
			// Tapping passes this item's station data to the listener.
			selectText.setOnClickListener(new ClickDispatcher(clickListener, stationData, 1));
			binding.tvServicesTitle.setText(StringResources.getString(R.string.label_taldetec_station_services));
		}
	}

	/**
	 * Creates a new view for the layout manager.
	 *
	 * @param parent   The group container to which the new view will be attached
	 * @param viewType The type of the new view
	 * @return A new view holder that holds a view of the given view type
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		NearestStationsViewHolder.NearestStationsCompanion companion = NearestStationsViewHolder.Companion;
		ItemTaldeTecNearestStationsBinding binding = ItemTaldeTecNearestStationsBinding.inflate(LayoutInflater.from(parent.getContext()),
				parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new NearestStationsViewHolder(binding);
	}
}
