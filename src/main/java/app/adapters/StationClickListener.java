/*
 * Copies the tapped station's code, name and branch into the picker fragment's fields, then asks
 * the fragment to close.
 */
package app.adapters;

import com.dratelix.data.model.StationResponse;
import com.norsavio.features.torrizo.presentation.SelectStationFragment;

/** A station tapped in the station picker becomes its choice, and the picker closes. */
public final class StationClickListener implements StationListAdapter.StationClickListener {
    public final SelectStationFragment fragment;

    public StationClickListener(SelectStationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStationClick(StationResponse station) {
        fragment.stationId = station.getStationCode();
        String name = station.getName();
        // A missing name is stored as an empty string, so this field is never set to null here.
        // The branch is copied as is and may be null.
        fragment.stationName = name == null ? "" : name;
        fragment.stationAddress = station.getBranch();
        fragment.onCloseRequest();
    }
}
