package com.valranix.appconnect.sdk;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Google Play services on the device, which Robolectric has none of: reported available, and the
 * fused location and geofencing clients keep what the SDK asks of them (the pending intents they
 * would fire, the geofences they would watch) for the test to act as the device.
 */
final class PlayServicesShadows {

    private PlayServicesShadows() {
    }

    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(final Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(FusedLocationProviderClient.class)
    public static class FusedLocation {
        /** The pending intents location updates are requested for. */
        static final List<PendingIntent> updates = new ArrayList<>();

        @Implementation
        protected Task<Void> requestLocationUpdates(final LocationRequest request, final PendingIntent intent) {
            synchronized (updates) {
                updates.add(intent);
            }
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(final PendingIntent intent) {
            synchronized (updates) {
                updates.remove(intent);
            }
            return Tasks.forResult(null);
        }
    }

    @Implements(GeofencingClient.class)
    public static class Geofencing {
        /** The geofencing requests added, and the pending intent transitions are sent to. */
        static final List<GeofencingRequest> requests = new ArrayList<>();

        static PendingIntent transitions;

        @Implementation
        protected Task<Void> addGeofences(final GeofencingRequest request, final PendingIntent intent) {
            synchronized (requests) {
                requests.add(request);
                transitions = intent;
            }
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeGeofences(final PendingIntent intent) {
            synchronized (requests) {
                requests.clear();
            }
            return Tasks.forResult(null);
        }
    }

    static void clear() {
        synchronized (FusedLocation.updates) {
            FusedLocation.updates.clear();
        }
        synchronized (Geofencing.requests) {
            Geofencing.requests.clear();
            Geofencing.transitions = null;
        }
    }
}
