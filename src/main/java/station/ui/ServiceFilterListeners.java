/*
 * Supplies default listeners for station features and filter items through two static instances; a
 * feature click does nothing, and an item check toggles the given checkbox.
 */
package station.ui;

import android.widget.CheckBox;

import com.dratelix.data.model.StationFeatures;

import app.station2.FilterItem;
import app.station2.FilterItemAdapter;
import app.station2.StationFeaturesAdapter;

public final class ServiceFilterListeners implements StationFeaturesAdapter.FeatureClickListener, FilterItemAdapter.ItemCheckListener {
    public static final ServiceFilterListeners INSTANCE = new ServiceFilterListeners();
    public static final ServiceFilterListeners INSTANCE2 = new ServiceFilterListeners();

    @Override
    public final void onFeatureClick(StationFeatures stationFeatures) {
        // Feature clicks trigger no action here
        StationServiceParentViewHolder.Companion companion = StationServiceParentViewHolder.Companion;
    }

    @Override
    public final void onItemChecked(FilterItem filterItem, CheckBox checkBox) {
        // Flips the box instead of setting it from the item, so a row click inverts whatever state
        // the box currently shows.
        checkBox.setChecked(!checkBox.isChecked());
    }
}
