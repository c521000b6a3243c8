package app.maps.listeners;

import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;

/**
 * Single-method callback interface that receives a StationsFilterFragment through onFilterReady.
 */
public interface StationsFilterCallback {
    void onFilterReady(StationsFilterFragment stationsFilterFragment);
}
