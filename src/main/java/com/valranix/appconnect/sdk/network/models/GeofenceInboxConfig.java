package com.valranix.appconnect.sdk.network.models;

import com.squareup.moshi.Json;

/**
 * Whether the inbox keeps a geofence notification, and until when.
 */
public final class GeofenceInboxConfig {
    @Json(name = "store")
    private boolean store;
    @Json(name = "expTime")
    private String expirationTime;

    public boolean isStore() {
        return store;
    }

    public String getExpirationTime() {
        return expirationTime;
    }
}
