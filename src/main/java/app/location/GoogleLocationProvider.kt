/*
 * Gets device location from Google Play services. init builds a GoogleApiClient with a connection
 * handler, a shared failure logger and the LocationServices API, and creates locationCallback
 * bound to this provider. setReceiver stores the receiver, starts the connection and runs a
 * permission check. stopLocationUpdates removes locationCallback from fusedClient and disconnects.
 * This class never assigns fusedClient, so it stays null until other code sets it.
 */
package app.location

import android.content.Context
import app.callbacks.MapLoadedCallbackWrapper
import app.util.check
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class GoogleLocationProvider(val context: Context, locationHelper: LocationHelper) : LocationStateListener {

    /**
     * Null until setReceiver runs. It holds the already wrapped receiver passed in by
     * LocationHelper.
     */
    var callback: LocationReceiver? = null
    var fusedClient: FusedLocationProviderClient? = null
    lateinit var googleApiClient: GoogleApiClient
    lateinit var locationCallback: LocationUpdateCallback

    init {
        // Handlers and the API are registered on the builder before build() produces the client
        // held in googleApiClient.
        val extended = GoogleApiClient.Builder(context)
        val connectionHandler = ConnectionCallbacksHandler(this)
        extended.addConnectionCallbacks(connectionHandler)
        val logger = ConnectionFailureLogger.instance
        extended.addOnConnectionFailedListener(logger)
        val api = LocationServices.API
        extended.addApi(api)
        googleApiClient = extended.build()
        locationCallback = LocationUpdateCallback(this)
    }

    override fun setReceiver(receiver: LocationReceiver) {
        this.callback = receiver
        // GoogleApiClient.connect() returns at once; the connection outcome reaches
        // ConnectionCallbacksHandler or the failure logger later.
        googleApiClient.connect()
        PermissionChecker().check(MapLoadedCallbackWrapper(this, 6))
    }

    override fun stopLocationUpdates() {
        // Removal and disconnect run only while the client is connected.
        if (googleApiClient.isConnected) {
            // The block receives the list of fusedClient and locationCallback. Element 0 is
            // fusedClient, cast back to its client type.
            listOf(fusedClient, locationCallback).check {
                val client = it[0] as FusedLocationProviderClient
                client.removeLocationUpdates(locationCallback)
            }
            // Disconnecting comes after the removal, so updates are removed while the client is
            // still connected.
            googleApiClient.disconnect()
        }
    }
}
