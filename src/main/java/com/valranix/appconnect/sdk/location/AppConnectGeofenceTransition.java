package com.valranix.appconnect.sdk.location;

/**
 * A geofence transition: ON_ENTER or ON_EXIT, and the ids of the geofences it happened at.
 */
public final class AppConnectGeofenceTransition {
    private final String transition;
    private final String[] geofenceIds;

    public AppConnectGeofenceTransition(final String transition, final String[] geofenceIds) {
        this.transition = transition;
        this.geofenceIds = geofenceIds;
    }

    public String getTransition() {
        return transition;
    }

    public String[] getGeofenceIds() {
        return geofenceIds;
    }
}
