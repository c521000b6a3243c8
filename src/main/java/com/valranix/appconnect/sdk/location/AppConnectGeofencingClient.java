/*
 * Builds the geofencing manager from the app-wide context provider singleton, so callers supply
 * only config and logger.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * Geofencing while the SDK is enabled.
 */
public final class AppConnectGeofencingClient extends GeofencingManager {
    public AppConnectGeofencingClient(final AppConnectConfig config, final Logger logger) {
        // The context provider singleton is read once, at construction.
        super(ApplicationContextProvider.getInstance(), config, logger);
    }
}
