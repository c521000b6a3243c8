/*
 * WorkManager worker that reads a latitude and longitude from its input data, asks the server for
 * geofences near that point and registers them with the system through
 * LocationSubscriptionManager. startWork stores the coordinates and a geofence PendingIntent on
 * the worker, then fetchNearbyGeofences sends the request. NearbyGeofencesCallback passes the
 * result to registerGeofences, and GeofenceAddedCallback or GeofenceAddFailureCallback settle the
 * future. The same completer travels along this chain, and the static accessors let those
 * package-level callbacks read the worker's private logger and coordinates.
 */
package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.AppConnectHolder;
import com.norsavio.R;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.AppConnectResourceRepository;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * A job service that fetches nearby geofences for the given location info, and registers them to the system
 */
public class GeofenceRegistrationJobService extends ListenableWorker {

    public static final String UNIQUE_WORK_NAME = "GeofenceRegistrationJobService";

    /**
     * createInputData writes under these keys and startWork reads them back; both sides must use
     * the same strings, or the coordinates fall back to 0.
     */
    public static final String KEY_LOCATION_LAT = "fence.location.lat";
    public static final String KEY_LOCATION_LONG = "fence.location.long";

    /**
     * Stays false when the constructor finds no AppConnect instance. In that case config and
     * logger remain null, and startWork must not touch them.
     */
    private boolean hasInstance = false;
    private AppConnectConfig config;
    private Logger logger;

    private double latitude;
    private double longitude;

    private PendingIntent geofencePendingIntent;

    public GeofenceRegistrationJobService(Context appContext, WorkerParameters params) {
        super(appContext, params);
        // Resolves the SDK instance from an id placed in the worker's input data; if that lookup
        // yields null, the worker stays unconfigured.
        final String instanceId =
                params.getInputData().getString(
                        "WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID"
                );

        final AppConnect instance = AppConnectHolder.getInstance(instanceId);
        if (instance != null) {
            config = instance.getConfig();
            logger = instance.getLogger();
            hasInstance = true;
        }
    }

    public static Logger getLogger(GeofenceRegistrationJobService jobService) {
        return jobService.logger;
    }

    public static double getLatitude(GeofenceRegistrationJobService jobService) {
        return jobService.latitude;
    }

    public static double getLongitude(GeofenceRegistrationJobService jobService) {
        return jobService.longitude;
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // Completes with success rather than failure, so an unconfigured worker finishes quietly.
        // The string returned from attachCompleter only labels the future for debugging.
        if (!hasInstance) {
            // Return future even if job service has no configuration provided
            return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
                @Override
                public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Result> completer) {
                    completer.set(Result.success());
                    return "GeoFence Registration job service";
                }
            });
        }

        logger.verbose("Geofence registration job service started.");

        Data data = getInputData();
        // The map gives back Object, so the instanceof check guards against a missing key or a
        // non-Double value, and either case yields 0. For example, createInputData(48.1, 11.6)
        // stores two Doubles that are read back unchanged, while input without these keys queries
        // around 0, 0.
        Object latValue = data.getKeyValueMap().get(KEY_LOCATION_LAT);
        this.latitude = latValue instanceof Double ? (Double) latValue : 0;
        Object longValue = data.getKeyValueMap().get(KEY_LOCATION_LONG);
        this.longitude = longValue instanceof Double ? (Double) longValue : 0;
        // The PendingIntent must exist before the request is sent, because registerGeofences reads
        // it from this worker when the response arrives.
        geofencePendingIntent = GeofencePendingIntentFactory.createPendingIntent(config.getInstanceId());

        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
            @Override
            public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Result> completer) {
                // Only starts the asynchronous request; the network or geofence callbacks receive
                // the completer and set it later.
                fetchNearbyGeofences(GeofenceRegistrationJobService.this, completer);
                return "GeoFence Registration job service";
            }
        });
    }

    public static void fetchNearbyGeofences(GeofenceRegistrationJobService jobService,
                                            CallbackToFutureAdapter.Completer<Result> completer) {

        // The number of geofences requested per location change comes from an integer resource and
        // is sent as the size query parameter.
        final int geofenceSize = AppConnectResourceRepository
                .getInstance()
                .getInteger(
                        R.integer.appConnect_geofences_size_per_location_change
                );

        // enqueue runs the call asynchronously, so this method returns at once and
        // NearbyGeofencesCallback continues the flow.
        AppConnectServiceProvider
                .getInstance(
                        jobService.config,
                        jobService.logger
                )
                .getGeofencingService()
                .getNearbyGeofences(jobService.latitude, jobService.longitude, geofenceSize)
                .enqueue(new NearbyGeofencesCallback(jobService, jobService.logger, completer));
    }

    public static void registerGeofences(GeofenceRegistrationJobService jobService,
                                         List<AppConnectGeofence> appConnectGeofences,
                                         CallbackToFutureAdapter.Completer<Result> completer) {

        // With nothing to register, the job succeeds right away without calling the location
        // extension.
        if (CollectionUtil.isEmpty(appConnectGeofences)) {
            jobService
                    .logger
                    .verbose(StringBuilderFactory.newStringBuilder(
                            "AppConnect received no geofences for coordinates ")
                            .append(jobService.latitude)
                            .append("-")
                            .append(jobService.longitude)
                            .toString());

            completer.set(Result.success());

        } else {
            jobService
                    .logger
                    .verbose(StringBuilderFactory.newStringBuilder(
                            "AppConnect received the following geofences ")
                            .append("for coordinates ")
                            .append(jobService.latitude)
                            .append("-")
                            .append(jobService.longitude)
                            .append("\n")
                            .append(appConnectGeofences)
                            .toString());

            // Registration goes through the location extension with this worker's PendingIntent,
            // and the added or failed callback decides whether the work succeeds or fails.
            LocationSubscriptionManager
                    .getInstance()
                    .addGeofences(
                            appConnectGeofences,
                            jobService.geofencePendingIntent,
                            new GeofenceAddedCallback(jobService, appConnectGeofences, completer),
                            new GeofenceAddFailureCallback(jobService, completer)
                    );
        }
    }

    /**
     * Packs the coordinates under the same keys startWork reads. The values are boxed Doubles,
     * which is what the instanceof checks there expect.
     */
    public static Data createInputData(final double latitude, final double longitude) {

        final HashMap<String, Double> values = new HashMap<>();
        values.put(KEY_LOCATION_LAT, latitude);
        values.put(KEY_LOCATION_LONG, longitude);

        final Data data = new Data(values);
        // Serializes once to enforce the size limit of Data
        Data.toByteArrayInternal(data);
        return data;
    }
}
