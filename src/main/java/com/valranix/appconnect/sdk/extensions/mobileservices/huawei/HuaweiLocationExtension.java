/*
 * Implements the location extension for Huawei Mobile Services as a set of no-op operations that
 * each write the same error line through the injected logger. Geofence add and remove report
 * success to a non-null onSuccess callback and never call onFailure. Lookups return 0 or null, and
 * update requests and removals do nothing further.
 */
package com.valranix.appconnect.sdk.extensions.mobileservices.huawei;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.location.AppConnectGeofenceTransition;
import com.valranix.appconnect.sdk.location.AppConnectLocationRequest;
import com.valranix.appconnect.sdk.mobileservices.protocol.LocationExtension;
import com.valranix.appconnect.sdk.mobileservices.protocol.MobileServiceExtension;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.List;

class HuaweiLocationExtension extends MobileServiceExtension implements LocationExtension {

    /**
     * Supplied by the constructor and used only by logUnavailable.
     */
    private final Logger logger;

    public HuaweiLocationExtension(@NonNull Context context, @NonNull Logger logger) {
        super(context);
        this.logger = logger;
    }

    /**
     * Shared by every override, so each call to any operation produces exactly one identical error
     * log entry.
     */
    private void logUnavailable() {
        logger.error("Location extension feature is not yet available for Huawei Mobile Services");
    }

    @Override
    public int getLocationUpdatePriority() {
        logUnavailable();
        // Callers get 0 as the priority value regardless of any request settings.
        return 0;
    }

    /**
     * onSuccess runs synchronously on the caller's thread with a null argument, so callers proceed
     * as if the geofences were registered.
     */
    @Override
    public void addGeofences(@NonNull List<AppConnectGeofence> geofences, @Nullable PendingIntent pendingIntent,
                             @Nullable Callback<Void> onSuccess, @Nullable Callback<Exception> onFailure) {
        logUnavailable();
        if (onSuccess != null) {
            onSuccess.onComplete(null);
        }

    }

    /**
     * Same as addGeofences: success is reported at once with null, and the pending intent is
     * ignored.
     */
    @Override
    public void removeGeofences(@Nullable PendingIntent pendingIntent, @Nullable Callback<Void> onSuccess,
                                @Nullable Callback<Exception> onFailure) {
        logUnavailable();
        if (onSuccess != null) {
            onSuccess.onComplete(null);
        }
    }

    @Override
    public void requestLocationUpdates(@NonNull AppConnectLocationRequest request, @Nullable PendingIntent pendingIntent) {
        logUnavailable();
    }

    @Override
    public void removeLocationUpdates(@Nullable PendingIntent pendingIntent) {
        logUnavailable();
    }

    /**
     * Always returns null, so receivers must handle a missing location for any intent.
     */
    @Nullable
    @Override
    public Location onLocationChangeBroadcastReceived(@NonNull Intent intent) {
        logUnavailable();
        return null;
    }

    /**
     * Always returns null, so callers get no transition for any intent.
     */
    @Nullable
    @Override
    public AppConnectGeofenceTransition onGeofenceTransitionBroadcastReceived(@NonNull Intent intent) {
        logUnavailable();
        return null;
    }
}
