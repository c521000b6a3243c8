/*
 * Receives location updates and starts price and nearest-station loads on a DashboardViewModel,
 * with mode selecting one of two policies. Mode 0 loads for every received location and never
 * touches pricesParams. Any other mode keeps the last location in pricesParams and skips reloads
 * when the location is unchanged. The local unit value only records whether params was non-null,
 * which decides whether the stored-coordinate fallback runs.
 */
package app.dashboard;

import app.campaigns.handlers.DashboardViewModel;
import app.storage.CoordinateStore;
import app.geo.LocationType;
import app.location.LocationReceiver;
import app.opet.prices.NearbyPricesRequest.LocationParams;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationStateHandler implements LocationReceiver {
    public final int mode;
    public final DashboardViewModel viewModel;

    public LocationStateHandler(DashboardViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onLocation(LocationParams params) {
        Unit unit = null;
        // mode 0 always loads for the received location, other modes only when it changed;
        // without a location the stored coordinates are used
        switch (this.mode) {
            case 0:
                DashboardViewModel this$0 = this.viewModel;
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "$this_apply");
                if (params != null) {
                    this$0.loadPrices(params);
                    // Coordinates are sent as decimal strings; a latitude of 41.0 becomes "41.0".
                    this$0.loadNearestStations(String.valueOf(params.latitude), String.valueOf(params.longitude));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    LocationType locationType = LocationType.Latitude;
                    // CoordinateStore is read again for each call below, so the prices request and
                    // the stations request get the values stored at that moment.
                    double latitude = CoordinateStore.getCoordinate(locationType);
                    LocationType locationType2 = LocationType.Longitude;
                    this$0.loadPrices(new LocationParams(latitude, CoordinateStore.getCoordinate(locationType2)));
                    this$0.loadNearestStations(String.valueOf(CoordinateStore.getCoordinate(locationType)), String.valueOf(CoordinateStore.getCoordinate(locationType2)));
                    return;
                }
                return;
            default:
                DashboardViewModel this$02 = this.viewModel;
                DashboardFragment.Companion companion2 = DashboardFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "$this_apply");
                if (params != null) {
                    LocationParams current = this$02.pricesParams;
                    if (current != null) {
                        // Example: with a stored location of (41.0, 29.0), params of (41.0, 29.1)
                        // differ in longitude, so pricesParams is replaced and both loads run;
                        // params of (41.0, 29.0) start nothing.
                        if (!(params.latitude == current.latitude) || params.longitude != current.longitude) {
                            this$02.pricesParams = params;
                            this$02.loadPrices(params);
                            this$02.loadNearestStations(String.valueOf(params.latitude), String.valueOf(params.longitude));
                        }
                    }
                    // current holds the value read before the branch above, so this runs only when
                    // no location was stored yet, never right after the update above.
                    if (current == null) {
                        this$02.pricesParams = params;
                        this$02.loadPrices(params);
                        this$02.loadNearestStations(String.valueOf(params.latitude), String.valueOf(params.longitude));
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    // Here only prices are loaded, from the stored coordinates; nearest stations
                    // are not requested and pricesParams stays as it was.
                    this$02.loadPrices(new LocationParams(CoordinateStore.getCoordinate(LocationType.Latitude), CoordinateStore.getCoordinate(LocationType.Longitude)));
                    return;
                }
                return;
        }
    }
}
