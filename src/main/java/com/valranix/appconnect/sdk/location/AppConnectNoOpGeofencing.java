package com.valranix.appconnect.sdk.location;

/**
 * Geofencing while the SDK is disabled remotely: never enabled.
 */
public final class AppConnectNoOpGeofencing implements AppConnectGeofencing {
    @Override
    public void disableGeoFencing() {
    }

    @Override
    public void enableGeoFencing() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
