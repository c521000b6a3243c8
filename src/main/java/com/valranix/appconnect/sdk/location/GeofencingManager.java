/*
 * Turns geofencing on and off for one SDK instance and reacts to location updates. The enabled
 * flag is stored in LocationStatePreferences for this instance id. If an earlier run left it
 * enabled, the constructor subscribes again to the shared LocationSubscriptionManager. Each
 * location change delivered to this listener schedules a GeofenceRegistrationJobService job with
 * the new coordinates. Disabling unsubscribes and removes the geofences tied to this instance's
 * pending intent.
 */
package com.valranix.appconnect.sdk.location;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.location.Location;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.Logger;

class GeofencingManager implements AppConnectGeofencing, LocationChangeListener {

    private final LocationStatePreferences preferences;
    private final AppConnectConfig config;
    private final Logger logger;
    private final LocationSubscriptionManager client;

    @SuppressLint("MissingPermission")
    public GeofencingManager(ApplicationContextProvider contextProvider,
                             AppConnectConfig config,
                             Logger logger) {
        this.preferences = new LocationStatePreferences(contextProvider, config.getInstanceId());
        this.config = config;
        this.logger = logger;
        client = LocationSubscriptionManager.getInstance();

        // A SecurityException while subscribing again clears the stored flag, so the next
        // construction takes the not-enabled branch.
        if (preferences.isGeofenceEnabled()) {
            try {
                logger.verbose("A Geofencing client has been initiated.");
                enableGeoFencing();
            } catch (SecurityException e) {
                preferences.setGeofenceEnabled(false);
                logger.verbose("Caught an exception while enabling GeofencingClient. error=" + e.getMessage());
            }
        } else {
            logger.debug("Geofencing not enabled.");
        }
    }

    @Override
    public void disableGeoFencing() {
        client.unsubscribe(this, logger);
        // Removal runs asynchronously and only logs its outcome; the flag below is cleared at
        // once, whether or not the removal later succeeds. The pending intent is rebuilt from the
        // instance id, so it equals the one the factory produced earlier for this instance.
        client.removeGeofences(
                GeofencePendingIntentFactory.createPendingIntent(config.getInstanceId()),
                result -> getLogger(GeofencingManager.this).verbose(
                        "Geofencing client removed all registered geofences successfully."
                ),
                error -> getLogger(GeofencingManager.this).error(
                        "Geofencing client could not remove registered geofences."
                )
        );
        logger.verbose("Geofencing client has been disabled.");
        preferences.setGeofenceEnabled(false);
    }

    @Override
    @TargetApi(29)
    public void enableGeoFencing() {
        // Subscribing comes before storing true. If subscribe throws, the flag keeps its old value
        // and the constructor's catch sets it to false.
        client.subscribe(this, logger);
        preferences.setGeofenceEnabled(true);
        logger.verbose("Geofencing client has been enabled successfully.");
    }

    @Override
    public boolean isEnabled() {
        return preferences.isGeofenceEnabled();
    }

    @Override
    public void onLocationChanged(final Location location) {
        logger.verbose("GeofencingClient triggered with location change. New location: " + location.toString());

        logger.verbose("GeofencingClient scheduling a job to fetch nearby geo-fences.");
        // A fixed unique work name with REPLACE means each new location replaces any registration
        // job still queued under that name.
        Job job = new Job.Builder()
                .setService(GeofenceRegistrationJobService.class)
                .setExtras(GeofenceRegistrationJobService.createInputData(
                        location.getLatitude(),
                        location.getLongitude()))
                .setUniqueWorkName("GeofenceRegistrationJobService")
                .setExistingWorkPolicy(androidx.work.ExistingWorkPolicy.REPLACE)
                .setConstraints(2)
                .build();
        AppConnectJobSchedulerProvider.getJobScheduler(config.getInstanceId()).schedule(job, null);
    }

    /**
     * Static accessor used by the removal callbacks in disableGeoFencing to reach this instance's
     * logger.
     */
    public static Logger getLogger(GeofencingManager manager) {
        return manager.logger;
    }

}
