package com.valranix.appconnect.sdk.network.models;

import n6.a_2;

/**
 * A geofence near the device: its id, center and radius (meters).
 */
public final class AppConnectGeofence {
    @a_2(name = "id")
    private String geofenceId;
    @a_2(name = "latitude")
    private double latitude;
    @a_2(name = "longitude")
    private double longitude;
    @a_2(name = "radius")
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
