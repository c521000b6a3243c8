/*
 * Copies a clicked station's id, kunnr and name into the SelectStationFragment, then asks the
 * fragment to close.
 */
package app.torrizo;

import app.adapters.StationListAdapter;

import com.dratelix.data.model.StationResponse;
import com.norsavio.features.torrizo.presentation.SelectStationFragment;

public final class StationSelectCallback implements StationListAdapter.StationClickListener {
    public final SelectStationFragment fragment;

    public StationSelectCallback(SelectStationFragment selectStationFragment) {
        this.fragment = selectStationFragment;
    }

    @Override // app.adapters.StationListAdapter.StationClickListener
    public final void onStationClick(StationResponse stationResponse) {
        SelectStationFragment selectStationFragment = this.fragment;
        String id = stationResponse.getId();
        // A null id or kunnr leaves the fragment's earlier value in place.
        if (id != null) {
            selectStationFragment.stationId = id;
        }
        String kunnr = stationResponse.getKunnr();
        if (kunnr != null) {
            selectStationFragment.stationAddress = kunnr;
        }
        // The name has no null check, so String.valueOf turns a missing name into the text "null".
        selectStationFragment.stationName = String.valueOf(stationResponse.getName());
        selectStationFragment.onCloseRequest();
    }
}
