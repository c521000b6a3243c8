package app.location

import android.content.Context
import app.callbacks.MapLoadedCallbackWrapper
import app.util.check
import h8.q0_2

class GoogleLocationProvider(val context: Context, locationHelper: LocationHelper) : LocationStateListener {

    var callback: LocationReceiver? = null
    var fusedClient: d9.a_2? = null
    lateinit var googleApiClient: q0_2
    lateinit var locationCallback: LocationUpdateCallback

    init {
        // Handlers and the API are registered on the builder before b() produces the client held
        // in googleApiClient.
        val extended = g8.e_2.a_2(context)
        val connectionHandler = ConnectionCallbacksHandler(this)
        extended.l.add(connectionHandler)
        val logger = ConnectionFailureLogger
        extended.m.add(logger)
        val api = d9.g.a
        extended.a(api)
        googleApiClient = extended.b() as q0_2
        // Created last so lateinit locationCallback is set before setReceiver or
        // stopLocationUpdates can read it.
        locationCallback = LocationUpdateCallback(this)
    }

    override fun setReceiver(receiver: LocationReceiver) {
        // The receiver is stored before the permission check runs.
        this.callback = receiver
        googleApiClient.f()
        PermissionChecker().check(MapLoadedCallbackWrapper(this, 6))
    }

    override fun stopLocationUpdates() {
        // Removal and g() run only when n() is true.
        if (googleApiClient.n()) {
            listOf(fusedClient, locationCallback).check {
                val client = it[0] as d9.a_2
                client.c(locationCallback)
            }
            googleApiClient.g()
        }
    }
}
