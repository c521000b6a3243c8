/*
 * Handles DashboardViewModel.NearestStationsState for the nearest-station card and for the pending
 * navigation marked by isAwaitingResult. A non-empty Success updates the card with the first
 * station's distance text; if a result was awaited, it also hides the HUD and opens
 * NearestStationsRoute with the whole station list. An empty Success or an Error only clears
 * isAwaitingResult.
 */
package app.dashboard;

import com.dratelix.data.model.LocationInformationResponse;
import com.dratelix.data.model.TextValuePairResponse;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.maps.presentation.fragment.NearestStationsRoute;
import com.norsavio.core.platform.FragmentNavigationKt;

import app.campaigns.handlers.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationInfoObserver extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public LocationInfoObserver(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        DashboardViewModel.NearestStationsState state = (DashboardViewModel.NearestStationsState) p0;
        if (state instanceof DashboardViewModel.NearestStationsState.Success) {
            DashboardViewModel.NearestStationsState.Success success = (DashboardViewModel.NearestStationsState.Success) state;
            if (!success.stations.isEmpty()) {
                DashboardFragment dashboardFragment = this.fragment;
                LocationInformationResponse locationInformationResponse = success.stations.get(0).getLocationInformation();
                TextValuePairResponse distance;
                // The distance text is null when the first station lacks location information or a
                // distance, and that null is passed to updateNearestStationCard as is.
                dashboardFragment.updateNearestStationCard((locationInformationResponse == null || (distance = locationInformationResponse.getDistance()) == null) ? null : distance.getText());
                if (this.fragment.isAwaitingResult) {
                    // The flag is cleared before navigating, so a later Success does not open the
                    // route a second time.
                    this.fragment.isAwaitingResult = false;
                    this.fragment.hideHud$app_storeRelease();
                    DashboardFragment dashboardFragment2 = this.fragment;
                    NearestStationsRoute route = new NearestStationsRoute();
                    route.args = new NearestStationsRoute.Args(success.stations, null, null, null, 30);
                    FragmentNavigationKt.navigateToRoute(dashboardFragment2, route, null, 6);
                }
            } else {
                // The HUD is not hidden here or in the Error branch; only the awaiting flag is
                // reset.
                this.fragment.isAwaitingResult = false;
            }
        } else if (state instanceof DashboardViewModel.NearestStationsState.Error) {
            this.fragment.isAwaitingResult = false;
        }
        return Unit.INSTANCE;
    }
}
