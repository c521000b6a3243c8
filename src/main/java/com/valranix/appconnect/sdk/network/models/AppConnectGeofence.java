/*
 * Geofence read from JSON by Moshi, with the "id" key mapped to geofenceId; the fields are exposed
 * only through getters, and toString prints all four.
 */
package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

/**
 * A geofence near the device: its id, center and radius (meters).
 */
public final class AppConnectGeofence {
    @Json(name = "id")
    private String geofenceId;
    /**
     * A key missing from the JSON leaves 0, since these fields are primitive and no default is
     * set.
     */
    @Json(name = "latitude")
    private double latitude;
    @Json(name = "longitude")
    private double longitude;
    @Json(name = "radius")
    private float radius;

    public String getGeofenceId() {
        return geofenceId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public String toString() {
        return "AppConnectGeofence{id='" + geofenceId + "', latitude=" + latitude + ", longitude=" + longitude
                + ", radius=" + radius + '}';
    }
}
