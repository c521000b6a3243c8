/*
 * Huawei Mobile Services version of the location provider. It has no API client to connect:
 * setReceiver only stores the receiver and runs the same permission check. stopLocationUpdates
 * removes locationCallback from fusedClient without any connection guard. fusedClient and
 * settingsClient start null and are not assigned here.
 */
package app.location

import android.content.Context
import app.callbacks.MapLoadedCallbackWrapper
import app.util.check
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.SettingsClient

class HuaweiLocationProvider(val context: Context, locationHelper: LocationHelper) : LocationStateListener {
    var fusedClient: FusedLocationProviderClient? = null
    var settingsClient: SettingsClient? = null
    var callback: LocationReceiver? = null

    lateinit var locationCallback: HuaweiLocationCallback

    init {
        // The callback is given this provider so it can reach its fields such as callback.
        locationCallback = HuaweiLocationCallback(this)
    }

    override fun setReceiver(receiver: LocationReceiver) {
        this.callback = receiver
        PermissionChecker().check(MapLoadedCallbackWrapper(this, 6))
    }

    override fun stopLocationUpdates() {
        listOf(fusedClient, locationCallback).check {
            val client = it[0] as FusedLocationProviderClient
            client.removeLocationUpdates(locationCallback)
        }
    }
}
