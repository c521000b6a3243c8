/*
 * Fallback LocationExtension used when no location provider is available: every method logs
 * "Location extension not available" as an error and does nothing more. Adding and removing
 * geofences still call onComplete with null and never onError, so callers carry on as if the call
 * succeeded. The query methods return 0 or null.
 */
package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;

import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.List;

final class UnavailableLocationExtension implements LocationExtension {
    private final Logger logger;

    public UnavailableLocationExtension(ConnectLog logger) {
        this.logger = logger;
    }

    @Override
    public void addGeofences(List<AppConnectGeofence> geofences,
                             PendingIntent pendingIntent,
                             Callback<Void> onComplete,
                             Callback<Exception> onError) {
        // onComplete is optional; a null callback is simply skipped.
        reportUnavailable();
        if (onComplete != null) {
            onComplete.onComplete(null);
        }
    }

    @Override
    public void removeGeofences(PendingIntent pendingIntent,
                                Callback<Void> onComplete,
                                Callback<Exception> onError) {
        reportUnavailable();
        if (onComplete != null) {
            onComplete.onComplete(null);
        }
    }

    @Override
    public int getLocationUpdatePriority() {
        reportUnavailable();
        // Callers get 0 as the priority rather than an exception.
        return 0;
    }

    @Override
    public AppConnectGeofenceTransition onGeofenceTransitionBroadcastReceived(Intent intent) {
        reportUnavailable();
        // Callers handling broadcasts here must cope with a null transition and, below, a null
        // location.
        return null;
    }

    @Override
    public Location onLocationChangeBroadcastReceived(Intent intent) {
        reportUnavailable();
        return null;
    }

    @Override
    public void removeLocationUpdates(PendingIntent pendingIntent) {
        reportUnavailable();
    }

    @Override
    public void requestLocationUpdates(AppConnectLocationRequest locationRequest, PendingIntent pendingIntent) {
        reportUnavailable();
    }

    /**
     * Single logging point for all methods, using the logger passed to the constructor.
     */
    private void reportUnavailable() {
        logger.error("Location extension not available");
    }
}
