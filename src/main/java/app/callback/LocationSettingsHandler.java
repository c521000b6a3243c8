/*
 * Handles four unrelated callbacks through one class: a location result that starts a
 * nearest-station search, a category pick in a list picker, a map-loaded event that animates the
 * camera, and a settings-check success that starts Huawei location updates. Each instance holds
 * two untyped references plus an int, and each callback casts those references to its own types.
 * So an instance works only through the interface that matches the objects it was built with; any
 * other callback fails with a ClassCastException.
 */
package app.callback;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import app.geo.LocationType;
import app.imageloading.ColorUtils;
import app.location.HuaweiLocationCallback;
import app.location.HuaweiLocationProvider;
import app.location.LocationReceiver;
import app.storage.CoordinateStore;
import app.maps.MapController;
import app.opet.prices.NearbyPricesRequest;
import app.station.search.StationSearchViewModel;
import app.ui.ItemModel;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationRequest;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

/**
 * The target and request fields are cast differently in each callback.
 */
public final class LocationSettingsHandler implements OnSuccessListener , ListPicker.OnItemSelectedListener , LocationReceiver , GoogleMap.OnMapLoadedCallback {
    public final int kind;

    /**
     * Cast to StationSearchViewModel, ListPicker, MapController or HuaweiLocationProvider,
     * depending on which callback runs.
     */
    public final Object target;
    /**
     * Cast to ContactCenterMessageFragment, BriteTiaSegmentFragment, CameraUpdate or
     * LocationRequest, paired with the target type used in the same callback.
     */
    public final Object request;

    @Override
    public final void onLocation(NearbyPricesRequest.LocationParams params) {

        StationSearchViewModel this_apply = (StationSearchViewModel) target;
        ContactCenterMessageFragment this$0 = (ContactCenterMessageFragment) request;

        // Both captured references must be non-null; a null one makes the Kotlin intrinsic throw
        // before any search starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Acts as a flag: it becomes non-null only after params were applied, so the fallback
        // below runs exactly when params is null.
        kotlin.Unit unit = null;
        if (params != null) {
            // The coordinates are stored on the fragment and then read back through its getters,
            // so the search uses the fragment's values, turned into text by String.valueOf
            // (latitude 41.0 becomes "41.0").
            this$0.setLatitude(params.latitude);
            this$0.setLongitude(params.longitude);
            this_apply.fetchNearestStation(String.valueOf(this$0.getLatitude()), String.valueOf(this$0.getLongitude()));
            unit = kotlin.Unit.INSTANCE;
        }
        // No current location: fall back to the stored coordinates
        if (unit == null ){
            // The stored coordinates are passed as strings too, so both branches call
            // fetchNearestStation with the same argument form.
            this_apply.fetchNearestStation(String.valueOf(CoordinateStore.getCoordinate(LocationType.Latitude)), String.valueOf(CoordinateStore.getCoordinate(LocationType.Longitude)));
        }
    }

    @Override
    public final void onItemSelected(DialogInterface dialogInterface, ItemModel item) {
        ListPicker this_apply = (ListPicker) target;
        BriteTiaSegmentFragment bindTo = (BriteTiaSegmentFragment) request;

        // Selecting an item clears any earlier validation error and resets the picker text to the
        // normal ink color.
        this_apply.clearError();
        // requireActivity throws if the fragment is not attached to an activity, so this callback
        // relies on the fragment still being attached.
        FragmentActivity requireActivity = bindTo.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this_apply.setTextColor(ColorUtils.getColor(R.color.color_ink, requireActivity));
            // With a null dialog the dismissal is skipped, but the selection is still recorded and
            // the search button is enabled.
            if (dialogInterface != null) {
                 dialogInterface.dismiss();
            }
            bindTo.selectedCategory  = item.itemName;
            bindTo.getBinding().searchButton.setEnabled(true);
    }


    @Override
    public final void onMapLoaded() {
        MapController mapController = ( MapController) target;
        CameraUpdate cameraUpdate = (CameraUpdate) request;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapController, "this$0");
        // googleMap is null until the controller has a map, and in that case the camera update is
        // dropped without an error.
        GoogleMap googleMapWrapper = mapController.googleMap;
        if (googleMapWrapper != null) {
            // Animates over 500 ms and passes no completion callback, so nothing is notified when
            // the animation ends.
            googleMapWrapper.animateCamera(cameraUpdate, 500, null);
        }
    }

    /**
     * The arguments are stored in this order: target, then the request object, then the int kind.
     */
    public LocationSettingsHandler(Object target, Object obj2, int i) {
        this.kind = i ;
        this.target = target;
        this.request = obj2;

    }

    @Override
    public final void onSuccess( Object object) {

        HuaweiLocationProvider this_apply = (HuaweiLocationProvider) target;
        LocationRequest locationRequest = (LocationRequest) request;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationRequest, "$locationRequest");
        FusedLocationProviderClient fusedLocationProviderClient = this_apply.getFusedClient();
        // Updates are requested only when fusedClient exists, and results arrive on the main
        // looper. A missing locationCallback ends in kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException followed by throw null, which raises
        // a NullPointerException.
        if (fusedLocationProviderClient != null) {
            HuaweiLocationCallback huaweiLocationCallback = this_apply.getLocationCallback();
            if (huaweiLocationCallback != null) {
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, huaweiLocationCallback, Looper.getMainLooper());
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                throw null;
                }




        }
        }
}
