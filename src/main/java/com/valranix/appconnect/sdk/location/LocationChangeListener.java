/*
 * Receives location updates; GeofencingManager implements it to schedule geofence registration
 * jobs.
 */
package com.valranix.appconnect.sdk.location;

import android.location.Location;

interface LocationChangeListener {

    void onLocationChanged(Location location);

}
