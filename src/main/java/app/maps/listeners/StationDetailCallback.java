package app.maps.listeners;

import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;

/**
 * Single-method callback interface that receives a StationDetailFragment through onStationDetail.
 */
public interface StationDetailCallback {
    void onStationDetail(StationDetailFragment stationDetailFragment);
}
