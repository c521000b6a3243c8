package app.maps.listeners;

import com.norsavio.features.maps.presentation.fragment.StationsFragment;

/**
 * Callback contract that receives a StationsFragment to display.
 */
public interface StationsHandler {
    void showStations(StationsFragment stationsFragment);
}
