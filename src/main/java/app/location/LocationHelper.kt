/*
 * Picks a location provider from the app's mobile services type. It seeds location from stored
 * latitude and longitude. requestLocation wraps the receiver in SwitchingCallback before handing
 * it to the provider.
 */
package app.location

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import app.callback.SwitchingCallback
import app.geo.LocationType
import app.opet.prices.NearbyPricesRequest
import app.storage.readDouble
import com.norsavio.core.platform.OpetApplication

class LocationHelper(val activity: Activity) {
    /**
     * Ordinal 0 selects Google and 1 selects Huawei. Any other value leaves provider null, so
     * requestLocation does nothing.
     */
    var provider: LocationStateListener? = when (OpetApplication.mobileServicesType.ordinal) {
        0 -> GoogleLocationProvider(activity.applicationContext, this)
        1 -> HuaweiLocationProvider(activity.applicationContext, this)
        else -> null
    }

    var location = NearbyPricesRequest.LocationParams(
            readDouble(LocationType.Latitude),
            readDouble(LocationType.Longitude))

    fun requestLocation(receiver: LocationReceiver) {
        provider?.setReceiver(SwitchingCallback(this, receiver, 8))
    }

    /**
     * Recomputed on every read. Any exception from isProviderEnabled is reported as false.
     */
    val isGpsEnabled get() = activity.applicationContext.getSystemService(Context.LOCATION_SERVICE).let {
        it as LocationManager
        try { it.isProviderEnabled(LocationManager.GPS_PROVIDER) } catch (e: Exception) { false }
    }
}
