/*
 * Handles a location permission result on the favorite-stations screen, either following the
 * device location or falling back to stored coordinates, and toggles a layout view to match.
 */
package app.callback;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.geo.LocationType;
import app.storage.CoordinateStore;

import app.maps2.MapsController;

import app.location.LocationHelper;
import app.location.LocationPermissionManager;
import app.location.PermissionChecker;

public final class VisibilityUpdater implements LocationPermissionManager.PermissionResultCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public VisibilityUpdater(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onResult(boolean requested, boolean granted, boolean locationEnabled, PermissionChecker.PermissionResult permissionResult) {
        FavoriteStationsFragment fragment = (FavoriteStationsFragment) this.first;
        View view = (ConstraintLayout) this.second;
        LocationHelper helper = (LocationHelper) this.third;
        FavoriteStationsFragment.Companion companion = FavoriteStationsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$this_apply");
        Intrinsics.checkNotNullParameter(helper, "$helper");
        // Only a result that was both requested and granted takes the live-location path; a
        // denial, or a result that was not requested, shows the view and uses stored coordinates.
        if (requested && granted) {
            MapsController map = fragment.getMapManager();
            if (map != null) {
                map.isMyLocationEnabled();
                helper.requestLocation(new SwitchingCallback(fragment, map, 17));
            }
            // The view is hidden (View.GONE) even when there is no map controller and no location
            // is requested.
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
            // Coordinates are read before clearCoordinates runs. The camera moves to them at zoom
            // 10.0 only if a map controller exists, but clearing happens either way.
            double latitude = CoordinateStore.getCoordinate(LocationType.Latitude);
            double longitude = CoordinateStore.getCoordinate(LocationType.Longitude);
            MapsController map = fragment.getMapManager();
            if (map != null) {
                map.moveCamera(latitude, longitude, 10.0F);
            }
            OpetApplication.Companion.getInstance().clearCoordinates();
        }
    }
}
