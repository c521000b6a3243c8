/*
 * Location contract for a mobile services provider: geofences and updates are registered against a
 * PendingIntent, and the provider converts the resulting broadcast intents into SDK types.
 */
package com.valranix.appconnect.sdk.mobileservices.protocol;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import com.valranix.appconnect.sdk.location.AppConnectGeofenceTransition;
import com.valranix.appconnect.sdk.location.AppConnectLocationRequest;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;
import java.util.List;

/**
 * A mobile services provider's location: geofences and location updates.
 */
public interface LocationExtension {
    /**
     * Success and failure go to separate callbacks.
     */
    void addGeofences(List<AppConnectGeofence> geofences, PendingIntent pendingIntent, Callback<Void> onComplete, Callback<Exception> onError);
    /**
     * Removal is keyed by the PendingIntent, not by geofence ids.
     */
    void removeGeofences(PendingIntent pendingIntent, Callback<Void> onComplete, Callback<Exception> onError);
    int getLocationUpdatePriority();
    /**
     * Converts a received geofence broadcast into the SDK transition type.
     */
    AppConnectGeofenceTransition onGeofenceTransitionBroadcastReceived(Intent intent);
    Location onLocationChangeBroadcastReceived(Intent intent);
    void removeLocationUpdates(PendingIntent pendingIntent);
    /**
     * Updates go to the given PendingIntent; removeLocationUpdates takes the same kind of intent
     * to stop them.
     */
    void requestLocationUpdates(AppConnectLocationRequest locationRequest, PendingIntent pendingIntent);
}
