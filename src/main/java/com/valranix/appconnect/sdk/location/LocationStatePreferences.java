/*
 * Persists one boolean, the geofencing on/off flag, in the "locationstate" preferences file,
 * passing the instance id to the base class.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Whether geofencing is enabled, kept between runs.
 */
public final class LocationStatePreferences extends AppConnectPreferences {
    private static final String KEY_GEOFENCE_ENABLED = "geofenceEnabled";

    public LocationStatePreferences(final AppConnectSharedPreferencesProvider preferencesProvider, final String instanceId) {
        super(preferencesProvider, instanceId);
    }

    @Override
    public String getFileName() {
        return "locationstate";
    }

    public boolean isGeofenceEnabled() {
        // Gives false until the flag has been written once.
        return getPreferences().getBoolean(KEY_GEOFENCE_ENABLED, false);
    }

    public void setGeofenceEnabled(final boolean enabled) {
        // apply() updates the in-memory value at once and writes to disk asynchronously, without
        // reporting failure.
        getPreferences().edit().putBoolean(KEY_GEOFENCE_ENABLED, enabled).apply();
    }
}
