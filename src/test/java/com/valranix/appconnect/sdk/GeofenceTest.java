/*
 * Plays the device's side of Play services geofencing. The shadows record the location-update and
 * geofence pending intents the SDK registers, and the test fires those intents by hand, shaped as
 * Play services would send them. The server holds two geofences, and a location near the second
 * makes the SDK register both, nearest first. An enter transition for that geofence must then
 * reach the server as one transition record and show its push as a notification. The shadows keep
 * their lists in static fields across tests, so they are cleared before the run starts.
 */
package com.valranix.appconnect.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Job 6: once geofencing is on, a location update makes the SDK register the server's geofences
 * nearest to it; entering one of them sends the transition to the server, whose push for it is
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {
        PlayServicesShadows.Availability.class,
        PlayServicesShadows.FusedLocation.class,
        PlayServicesShadows.Geofencing.class})
public class GeofenceTest {

    private final SdkTestRun run = new SdkTestRun();

    @Before
    public void start() throws Exception {
        PlayServicesShadows.clear();
        run.start();
    }

    @After
    public void stop() throws Exception {
        run.stop();
    }

    @Test
    public void serverGeofencesAreRegisteredAndEnteringOneSendsItsEvent() throws Exception {
        // At 41°N, 0.001° is about 111 m of latitude and 84 m of longitude, so the device below is
        // about 140 m from the Kadikoy centre, inside its 200 m radius; the other geofence lies
        // degrees away.
        run.backend.holdGeofence("station-far", 39.92, 32.85, 300f, push("push-far", "Far away"));
        run.backend.holdGeofence("station-kadikoy", 40.99, 29.03, 200f, push("push-kadikoy", "Fuel up nearby"));

        run.appConnect.getGeofencingClient().enableGeoFencing();
        // The SDK requests location updates after enabling, and the test waits for the pending
        // intent to be recorded before using it.
        SdkTestRun.await("location updates requested", () -> !PlayServicesShadows.FusedLocation.updates.isEmpty());

        // The fused location provider reports the device near Kadikoy.
        final Location here = new Location(LocationManager.FUSED_PROVIDER);
        here.setLatitude(40.991);
        here.setLongitude(29.031);
        final Intent update = new Intent();
        // Puts the result under the extra key that a fused location result is read from, so the
        // SDK's receiver finds it in the intent.
        update.putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                LocationResult.create(Collections.singletonList(here)));
        // Fires the first recorded update intent, as the fused provider would.
        PlayServicesShadows.FusedLocation.updates.get(0).send(run.application, 0, update);

        SdkTestRun.await("geofences registered", () -> !PlayServicesShadows.Geofencing.requests.isEmpty());
        final GeofencingRequest request = PlayServicesShadows.Geofencing.requests.get(0);
        final List<String> ids = new ArrayList<>();
        for (Geofence geofence : request.getGeofences()) {
            ids.add(geofence.getRequestId());
        }
        // Nearest first: both fit in the SDK's page of geofences.
        assertEquals(List.of("station-kadikoy", "station-far"), ids);

        // Play services reports entering the Kadikoy geofence.
        final Intent transition = new Intent();
        // The transition type, the triggering geofences as parcel bytes, and the location are the
        // extras a geofencing event is read from.
        transition.putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER);
        final ArrayList<byte[]> triggering = new ArrayList<>();
        // Geofences travel in the intent as marshalled parcels; element 0 is station-kadikoy, as
        // the order check above shows.
        triggering.add(marshall((Parcelable) request.getGeofences().get(0)));
        transition.putExtra("com.google.android.location.intent.extra.geofence_list", triggering);
        transition.putExtra("com.google.android.location.intent.extra.triggering_location", here);
        // Transitions go to the pending intent the SDK last passed to addGeofences.
        final PendingIntent transitions = PlayServicesShadows.Geofencing.transitions;
        transitions.send(run.application, 0, transition);

        SdkTestRun.await("the transition on the server", () -> !run.backend.geofenceTransitions().isEmpty());
        // The server records a transition as the geofence id, the transition name and the device
        // id, joined by spaces.
        assertEquals("station-kadikoy ON_ENTER " + run.deviceId(), run.backend.geofenceTransitions().get(0));
        final ShadowNotificationManager notifications =
                shadowOf(run.application.getSystemService(NotificationManager.class));
        // Exactly one notification is expected, so the far geofence's push must not show.
        SdkTestRun.await("the geofence's push shown", () -> notifications.getAllNotifications().size() == 1);
        assertEquals("Fuel up nearby", notifications.getAllNotifications().get(0)
                .extras.getString(android.app.Notification.EXTRA_TITLE));
    }

    // Writes the geofence into a pooled Parcel and copies its bytes out before recycle hands the
    // parcel back to the pool.
    private static byte[] marshall(final Parcelable geofence) {
        final Parcel parcel = Parcel.obtain();
        geofence.writeToParcel(parcel, 0);
        final byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    // Builds the push JSON by concatenation without escaping, so id and title must hold no quotes
    // or backslashes; the body repeats the title.
    private static String push(final String id, final String title) {
        return "{\"pushId\":\"" + id + "\",\"scheduleId\":\"geo-1\",\"title\":\"" + title + "\","
                + "\"body\":\"" + title + "\",\"actionType\":\"OPEN_APP\"}";
    }
}
