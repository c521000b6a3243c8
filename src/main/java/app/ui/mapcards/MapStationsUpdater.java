package app.ui.mapcards;

import com.google.android.gms.maps.model.LatLng;
import com.dratelix.data.model.NearestFilter;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import com.norsavio.features.maps.presentation.fragment.MarkerCreator;

import app.geo.LatLng2;
import app.geo.StationPageType;
import app.maps2.MapClickListener;
import app.maps2.MapsController;
import app.ui.checkbox.CheckBoxGroupAdapter;
import app.util.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Receives the fragment, the station list and the maps controller as untyped objects and casts
 * them back in onReady.
 */
public final class MapStationsUpdater implements CheckBoxGroupAdapter.Callback, MapClickListener {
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
    public final void onReady() {
        MapsFragment fragment = (MapsFragment) this.mapsFragment;
        ArrayList stationList = (ArrayList) this.stations;
        MapsController mapsController = (MapsController) this.map;
        // The list is stored on the view model before any check, so a null or empty result still
        // replaces the previous stations.
        fragment.getViewModel().nearestStations = stationList;
        // A null list does nothing further: the loading view stays as it is and no empty state is
        // shown.
        if (stationList != null) {
            if (stationList.size() != 0) {
                for (NearestStationResponse response : (ArrayList<NearestStationResponse>) stationList) {
                    StationResponse station = response.getStation();
                    if (station != null) {
                        ViewFinder.ifAllNotNull(ff.j_2.y(new Double[]{station.getLatitude(), station.getLongitude()}),
                                new MarkerCreator(station, fragment));
                    }
                }
                // Markers are shown only if at least one was created; an empty marker list still
                // hides the loading view below.
                if (!fragment.markerItems.isEmpty()) {
                    NearestFilter filter = fragment.getViewModel().nearestFilter;
                    // A missing filter, or one whose active flag is null or false, counts as
                    // inactive.
                    boolean active = filter != null ? Intrinsics.areEqual(filter.getActive(), Boolean.TRUE) : false;
                    LatLng location = fragment.currentLocation;
                    // Without a known current location, null is passed as the position.
                    LatLng2 position = location != null ? new LatLng2(location.latitude, location.longitude) : null;
                    // 4 and 2 are the default-argument masks
                    MapsController.DefaultImpls.showMarkers(mapsController, fragment.markerItems, fragment.pageType, false, active, position, 4, null);
                    // On the nearest page the first marker is selected, so at least one marker
                    // must exist here.
                    if (fragment.pageType == StationPageType.NEAREST) {
                        Object first = fragment.markerItems.get(0);
                        MapsController.DefaultImpls.selectMarker(mapsController, (MapsFragment.MarkerItem) first, false, 2, null);
                        mapsController.zoomToMarkers(fragment.markerItems, 200, fragment.pageType);
                    }
                }
                // 8 is View.GONE.
                fragment.getBinding().loadingView.setVisibility(8);
            } else {
                fragment.showNoStations();
            }
        }
    }
}
