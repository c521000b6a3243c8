package app.ui.mapcards;

import com.google.android.gms.maps.model.LatLng;
import com.dratelix.data.model.NearestFilter;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import app.geo.LatLng2;
import app.geo.StationPageType;
import app.maps2.MapClickListener;
import app.maps2.MapsController;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Receives the fragment, the station list and the maps controller as untyped objects and casts
 * them back in onReady.
 */
public final class MapStationsUpdater implements MapClickListener {
    public final Object mapsFragment;
    public final Object map;
    public final Object stations;

    /**
     * The second argument is stored as stations and the third as map, so callers must pass the
     * list before the controller.
     */
    public MapStationsUpdater(Object obj, Object obj2, Object obj3) {
        this.mapsFragment = obj;
        this.stations = obj2;
        this.map = obj3;
    }

    // Creates a marker for every station with coordinates, then shows the markers on the map.
    @Override
    public final void onMapReady() {
        MapsFragment fragment = (MapsFragment) this.mapsFragment;
        ArrayList stationList = (ArrayList) this.stations;
        MapsController mapsController = (MapsController) this.map;
        // The list is stored on the view model before any check, so a null or empty result still
        // replaces the previous stations.
        fragment.getViewModel().nearestStations = stationList;
        // A null list does nothing further: the not-found panel stays as it is and no empty state is
        // shown.
        if (stationList != null) {
            if (stationList.size() != 0) {
                for (NearestStationResponse response : (ArrayList<NearestStationResponse>) stationList) {
                    StationResponse station = response.getStation();
                    if (station != null && station.getLatitude() != null && station.getLongitude() != null) {
                        new MapsFragment.MarkerCreator(station, fragment).invoke(Arrays.asList(station.getLatitude(), station.getLongitude()));
                    }
                }
                // Markers are shown only if at least one was created; an empty marker list still
                // hides the not-found panel below.
                if (!fragment.nearbyMarkers.isEmpty()) {
                    NearestFilter filter = fragment.getViewModel().nearestFilter;
                    // A missing filter, or one whose active flag is null or false, counts as
                    // inactive.
                    boolean active = filter != null ? Intrinsics.areEqual(filter.getFocusOnlyFirstMarker(), Boolean.TRUE) : false;
                    LatLng location = fragment.currentLatLng;
                    // Without a known current location, null is passed as the position.
                    LatLng2 position = location != null ? new LatLng2(location.latitude, location.longitude) : null;
                    // 4 and 2 are the default-argument masks
                    MapsController.Defaults.showMarkersDefault(mapsController, fragment.nearbyMarkers, fragment.filterMode, false, active, position, 4, null);
                    // On the nearest page the first marker is selected, so at least one marker
                    // must exist here.
                    if (fragment.filterMode == StationPageType.NEAREST) {
                        Object first = fragment.nearbyMarkers.get(0);
                        MapsController.Defaults.selectMarkerDefault(mapsController, (MapsFragment.Marker2) first, false, 2, null);
                        mapsController.showNearbyMarkers(fragment.nearbyMarkers, 200, fragment.filterMode);
                    }
                }
                // 8 is View.GONE: the not-found panel that showNoResults shows.
                fragment.getBinding().clNotFound.setVisibility(8);
            } else {
                fragment.showNoResults();
            }
        }
    }
}
