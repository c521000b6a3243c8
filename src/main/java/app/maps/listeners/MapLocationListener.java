/*
 * Receives a location fix for the maps screen and records it as the fragment's currentLatLng. When
 * zoomToLocation is set, it also centres the map on the fix at zoom 10 and runs the default
 * camera-idle handling so the view refreshes for the new position.
 */
package app.maps.listeners;

import app.opet.prices.NearbyPricesRequest.LocationParams;
import app.location.LocationReceiver;
import app.maps2.MapsCameraListener;
import app.maps2.MapsController;

import com.google.android.gms.maps.model.LatLng;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MapLocationListener implements LocationReceiver {
    public final MapsFragment mapsFragment;
    public final MapsController map;
    /**
     * Decides whether a fix only updates currentLatLng or also moves the camera.
     */
    public final boolean zoomToLocation;

    public MapLocationListener(MapsFragment mapsFragment2, boolean z, MapsController mapsController) {
        this.mapsFragment = mapsFragment2;
        this.zoomToLocation = z;
        this.map = mapsController;
    }

    @Override
    public final void onLocation(LocationParams locationParams) {
        MapsFragment mapsFragment2 = this.mapsFragment;
        boolean z = this.zoomToLocation;
        MapsController mapsController = this.map;
        KProperty<Object>[] kPropertyArr = MapsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(mapsFragment2, "this$0");
        Intrinsics.checkNotNullParameter(mapsController, "$map");
        // A null fix is ignored, so currentLatLng keeps its previous value.
        if (locationParams != null) {
            mapsFragment2.currentLatLng = new LatLng(locationParams.latitude, locationParams.longitude);
            if (z) {
                mapsController.moveCamera(locationParams.latitude, locationParams.longitude, 10.0f);
                // Calls the camera-idle handler with its default arguments for this fragment.
                MapsCameraListener.Defaults.onCameraIdleDefault(mapsFragment2, null, 1, null);
            }
        }
    }
}
