/*
 * Acts on a permission result for the maps screen, using three boolean flags checked in nesting
 * order. When all three are true, it requests the device location through a MapLocationListener,
 * hides the permission container and enables the find-location button. Every other combination
 * moves the camera to the stored coordinates, calls onCameraIdle(0), and disables the button. If
 * the first flag is false or the second is false, it also shows the container with the KVKK or
 * Location permission view. When only the third flag is false, the container is hidden instead.
 * Only the first-flag-false case also clears stored coordinates.
 */
package app.maps.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.geo.LocationType;
import app.geo.PermissionScreen;
import app.location.LocationHelper;
import app.location.LocationPermissionManager;
import app.location.PermissionChecker;
import app.maps2.MapsController;
import app.storage.CoordinateStore;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.databinding.FragmentMapsBinding;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LocationStateCallback implements LocationPermissionManager.PermissionResultCallback {
    public final ConstraintLayout container;
    public final FragmentMapsBinding binding;
    public final LocationHelper helper;
    /**
     * Forwarded to MapLocationListener as its zoomToLocation flag.
     */
    public final boolean locationEnabled;
    public final MapsFragment mapsFragment;

    public LocationStateCallback(MapsFragment mapsFragment2, ConstraintLayout constraintLayout, FragmentMapsBinding fragmentMapsBinding, LocationHelper locationHelper, boolean z) {
        this.mapsFragment = mapsFragment2;
        this.container = constraintLayout;
        this.binding = fragmentMapsBinding;
        this.helper = locationHelper;
        this.locationEnabled = z;
    }

    @Override
    public final void onResult(boolean z, boolean z2, boolean z3, PermissionChecker.PermissionResult permissionResult) {
        KProperty<Object>[] kPropertyArr = MapsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.mapsFragment, "this$0");
        Intrinsics.checkNotNullParameter(this.container, "$this_apply");
        Intrinsics.checkNotNullParameter(this.binding, "$this_apply$1");
        Intrinsics.checkNotNullParameter(this.helper, "$helper");
        // Passed to onCameraIdle in each fallback branch.
        Float zero = 0.0F;
        if (z) {
            if (z2) {
                if (z3) {
                    MapsController access$getMapView$p = this.mapsFragment.mapView;
                    if (access$getMapView$p != null) {
                        access$getMapView$p.isMyLocationEnabled();
                        // The location request is only made when the map exists; the container and
                        // button are still updated when mapView is null.
                        this.helper.requestLocation(new MapLocationListener(this.mapsFragment, this.locationEnabled, access$getMapView$p));
                    }
                    // 8 is View.GONE.
                    this.container.setVisibility(8);
                    this.binding.ftvFindLocation.setEnabled(true);
                    return;
                }
                // Third flag false: the map is centred on the stored coordinates at zoom 5, and no
                // permission view is shown because the container is hidden.
                double coordinate = CoordinateStore.getCoordinate(LocationType.Latitude);
                double coordinate2 = CoordinateStore.getCoordinate(LocationType.Longitude);
                MapsController access$getMapView$p3 = this.mapsFragment.mapView;
                if (access$getMapView$p3 != null) {
                    access$getMapView$p3.moveCamera(coordinate, coordinate2, 5.0f);
                }
                this.container.setVisibility(8);
                this.mapsFragment.onCameraIdle(zero);
                this.binding.ftvFindLocation.setEnabled(false);
                return;
            }
            // 0 is View.VISIBLE. With the first flag true and the second false, the Location
            // permission screen is shown over the map at zoom 5.
            this.container.setVisibility(0);
            double coordinate3 = CoordinateStore.getCoordinate(LocationType.Latitude);
            double coordinate4 = CoordinateStore.getCoordinate(LocationType.Longitude);
            this.mapsFragment.updatePermissionView(PermissionScreen.Location);
            MapsController access$getMapView$p4 = this.mapsFragment.mapView;
            if (access$getMapView$p4 != null) {
                access$getMapView$p4.moveCamera(coordinate3, coordinate4, 5.0f);
            }
            this.mapsFragment.onCameraIdle(zero);
            this.binding.ftvFindLocation.setEnabled(false);
            return;
        }
        // First flag false: the KVKK screen is shown and the camera uses zoom 10 rather than 5.
        this.container.setVisibility(0);
        // The stored coordinates are read and the camera moved before clearCoordinates runs, so
        // this move still uses the old values.
        double coordinate5 = CoordinateStore.getCoordinate(LocationType.Latitude);
        double coordinate6 = CoordinateStore.getCoordinate(LocationType.Longitude);
        this.mapsFragment.updatePermissionView(PermissionScreen.KVKK);
        MapsController access$getMapView$p5 = this.mapsFragment.mapView;
        if (access$getMapView$p5 != null) {
            access$getMapView$p5.moveCamera(coordinate5, coordinate6, 10.0f);
        }
        this.mapsFragment.onCameraIdle(zero);
        this.binding.ftvFindLocation.setEnabled(false);
        OpetApplication.instance.getComponent().clearCoordinates();
    }
}
