/*
 * Map operations a screen drives through a map implementation: setup, camera moves and zoom,
 * padding, traffic and location layers, and showing and selecting markers. Defaults supplies the
 * default-argument forms of selectMarker and showMarkers.
 */
package app.maps2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.geo.LatLng2;
import app.geo.StationPageType;
import app.geo.VisibleRegionCornerLocations;

import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import java.util.ArrayList;

public interface MapsController<T> {

    public static final class Defaults {
        /**
         * Always passes false as the selection flag, whatever z and the mask hold.
         */
        public static void selectMarkerDefault(MapsController mapsController, MapsFragment.Marker2 marker2, boolean z, int i, Object obj) {
            mapsController.selectMarker(marker2, false);
        }

        public static void showMarkersDefault(MapsController mapsController, ArrayList arrayList, StationPageType stationPageType, boolean z, boolean z2, LatLng2 latLng2, int i, Object obj) {
            // Each bit of the mask i marks an argument that takes its default: 2 sets the page
            // type to NEAREST, 4 sets z false, 8 sets z2 false and 16 sets latLng2 null. The list
            // has no default. Example: i = 6 uses NEAREST and false for z, and keeps z2 and
            // latLng2 as passed.
            if ((i & 2) != 0) {
                stationPageType = StationPageType.NEAREST;
            }
            StationPageType stationPageType2 = stationPageType;
            mapsController.showMarkers(arrayList, stationPageType2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? null : latLng2);
        }

        /** showMarkersDefault under the name the stations screens call it by. */
        public static void showMarkers$default(MapsController mapsController, ArrayList arrayList, StationPageType stationPageType, boolean z, boolean z2, LatLng2 latLng2, int i, Object obj) {
            showMarkersDefault(mapsController, arrayList, stationPageType, z, z2, latLng2, i, obj);
        }
    }

    void zoomIn();

    void clear();

    void zoomOut();

    LatLng2 getCameraPosition();

    VisibleRegionCornerLocations getVisibleRegion();

    void isMyLocationEnabled();

    void moveCamera(double d, double d2, float f);

    void selectMarker(MapsFragment.Marker2 marker2, boolean z);

    void setMapListener(MapClickListener mapClickListener);

    void setTrafficEnabled(boolean z);

    void setPadding(int i, int i2, int i3, int i4);

    void setupMap(Context context, FragmentManager fragmentManager);

    void deselectAllMarkers(boolean z);

    void showMarkers(ArrayList<MapsFragment.Marker2> arrayList, StationPageType stationPageType, boolean z, boolean z2, LatLng2 latLng2);

    void showNearbyMarkers(ArrayList<MapsFragment.Marker2> arrayList, int i, StationPageType stationPageType);
}
