package navigation

import app.dashboard.LocationStateHandler
import app.location.LocationHelper
import app.location.LocationPermissionManager
import app.location.PermissionChecker
import com.norsavio.features.dashboard.presentation.DashboardFragment

/**
 * The dashboard's nearest-station card: with permission and location on, the screen waits for the
 * nearest stations of the current location (LocationInfoObserver then opens them); otherwise the
 * location alert asks again or leads to the settings.
 */
class NearestStationNavigator(
    private val fragment: DashboardFragment,
    private val helper: LocationHelper
) : LocationPermissionManager.PermissionResultCallback {

    override fun onResult(
        location: Boolean,
        notification: Boolean,
        campaign: Boolean,
        permissionResult: PermissionChecker.PermissionResult?
    ) {
        if (notification && campaign) {
            fragment.isAwaitingResult = true
            fragment.showHud()
            helper.provider?.setReceiver(LocationStateHandler(fragment.viewModel, 0))
        } else if (permissionResult != null) {
            fragment.showLocationPermissionAlert(permissionResult)
        }
    }
}
