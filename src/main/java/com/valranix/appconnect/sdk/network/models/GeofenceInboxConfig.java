package com.valranix.appconnect.sdk.network.models;

import n6.a_2;

/**
 * Whether the inbox keeps a geofence notification, and until when.
 */
public final class GeofenceInboxConfig {
    @a_2(name = "store")
    private boolean store;
    @a_2(name = "expTime")
    private String expirationTime;

    public boolean isStore() {
        return store;
    }

    public String getExpirationTime() {
        return expirationTime;
    }
}
