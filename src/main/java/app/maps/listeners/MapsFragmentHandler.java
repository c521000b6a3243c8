package app.maps.listeners;

import com.norsavio.features.maps.presentation.fragment.MapsFragment;

/**
 * Callback contract that receives a MapsFragment to display.
 */
public interface MapsFragmentHandler {
    void showMaps(MapsFragment mapsFragment);
}
