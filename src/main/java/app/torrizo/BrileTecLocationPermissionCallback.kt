/*
 * Reacts to the outcome of a location permission request on the BrileTec screen. When both
 * hasOnceOnly and hasBackground are set, it starts a location request that reports to the
 * fragment's view model. For a FOREGROUND request with GPS off, it shows a settings alert instead.
 * With only hasOnceOnly set, it asks for background permission. In every other case, it shows a
 * permission alert and clears the stored coordinates.
 */
package app.torrizo

import com.norsavio.R
import com.norsavio.core.platform.OpetApplication
import com.norsavio.features.torrizo.presentation.BrileTecFragment
import app.imageloading.StringResources
import app.location.LocationHelper
import app.location.LocationPermissionManager
import app.location.PermissionChecker
import app.locationcallback.BrileTecLocationCallback
import app.permission.PermissionGroup
import app.permissionresult.BackgroundMissing
import app.station3.PermissionType
import app.ui.handlers.DialogActionListener

class BrileTecLocationPermissionCallback(
    private val type: PermissionType,
    private val fragment: BrileTecFragment,
    private val helper: LocationHelper
) : LocationPermissionManager.PermissionResultCallback {

    override fun onResult(
        hasOnceOnly: Boolean,
        hasBackground: Boolean,
        gpsHasEnabled: Boolean,
        result: PermissionChecker.PermissionResult
    ) {
        // Branches are tried in order, so hasBackground without hasOnceOnly falls through to the
        // final alert branch.
        when {
            hasOnceOnly && hasBackground -> {
                when (type) {
                    PermissionType.FOREGROUND -> {
                        fragment.viewModel
                        if (gpsHasEnabled) helper.requestLocation(
                            BrileTecLocationCallback(
                                fragment.viewModel,
                                10
                            )
                        )
                        else {
                            // The settings button goes to DialogActionListener with 4, while the
                            // OK button has no listener.
                            fragment.showBasicAlert(
                                title = StringResources.getString(R.string.error_api_generic_title),
                                message = StringResources.getString(R.string.label_error_permission_text),
                                positiveText = StringResources.getString(R.string.label_locationpermission_settings_text),
                                negativeText = StringResources.getString(R.string.button_ok_title),
                                positiveButtonListener = DialogActionListener(fragment, 4)
                            )
                        }
                    }
                    else -> {
                        // hasBackground is already true in this branch, so only GPS decides; with
                        // GPS off, nothing at all happens for non-FOREGROUND types.
                        if (hasBackground && gpsHasEnabled) helper.requestLocation(
                            BrileTecLocationCallback(
                                fragment.viewModel,
                                10
                            )
                        )
                    }
                }
            }
            // The cast throws ClassCastException if the result is not a BackgroundMissing.
            hasOnceOnly -> (result as BackgroundMissing).requestPermissions(
                fragment,
                PermissionGroup.BACKGROUND
            )
            else -> {
                fragment.showBasicAlert(
                    title = StringResources.getString(R.string.error_api_generic_title),
                    message = StringResources.getString(R.string.label_torrizo_kvkklocationpermission_text),
                    positiveText = StringResources.getString(R.string.label_kvkklocationpermission_settings_text),
                    positiveButtonListener = ConfirmDialogClickListener(fragment, 0),
                    negativeButtonListener = ActionDialogClickListener(fragment, 0)
                )
                // Coordinates are cleared in the same branch right after the alert call,
                // regardless of which button is later pressed.
                OpetApplication.instance.clearCoordinates()
            }
        }
    }

}
