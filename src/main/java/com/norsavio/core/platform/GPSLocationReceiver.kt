/*
 * A receiver that, on each providers-changed broadcast, asks LocationManager whether the GPS
 * provider is enabled and calls the matching listener method; it ignores broadcasts with any other
 * action.
 */
package com.norsavio.core.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

/** Tells its listener whether GPS is on each time the location providers change. */
class GPSLocationReceiver : BroadcastReceiver() {

    interface Listener {
        fun onGpsEnabled()
        fun onGpsDisabled()
    }

    /**
     * Set by the owner. While it is null, broadcasts are still checked but no one is told.
     */
    var listener: Listener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener?.onGpsEnabled()
        } else {
            listener?.onGpsDisabled()
        }
    }
}
