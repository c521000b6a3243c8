/*
 * WorkManager worker that, for one geofence transition, asks the server for push events for each
 * affected geofence. createInputData packs the transition type and the geofence ids, joined with a
 * separator, into the input data. startWork splits the ids back out and sizes a BitSet of
 * completed indices. requestPushEvents then enqueues one request per id, each with a
 * GeofenceEventsCallback that gets that id's index and the shared completer. completeJob resolves
 * the future only when the number of set bits equals the number of ids, so all per-id requests
 * share one completer and one BitSet.
 */
package com.valranix.appconnect.sdk.location;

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
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

import java.util.BitSet;
import java.util.HashMap;

/**
 * A job service that checks geofence transitions and
 * fetches nearby push events related to the affected geofences
 */
public class GeofenceTransitionJobService extends ListenableWorker {

    /**
     * Package-private so the geofence broadcast receiver can schedule this worker under this
     * single unique name.
     */
    static final String UNIQUE_WORK_NAME = "GeofenceTransitionJobService";

    public static final int NO_FLAGS = 0;
    private static final CurrentTimeProvider currentTimeProvider = SystemCurrentTimeProvider.newInstance();

    private static final String KEY_GEOFENCE_TRANSITION_TYPE = "fence.transition.type";
    /**
     * createInputData puts this separator after every id, and startWork splits on it. String.split
     * treats it as a regular expression, but none of its three characters is special there, so it
     * matches literally.
     */
    private static final String GEOFENCE_TRANSITION_TYPE_SEPARATOR = "-;-";
    private static final String KEY_GEOFENCE_TRANSITION_IDS = "fence.transition.ids";

    private boolean hasInstance = false;
    private AppConnectConfig config;
    private Logger logger;
    private AppConnectDeviceManager deviceManager;
    /**
     * Sized to the id count. completeJob compares its number of set bits with transitionCount, and
     * getCompletedIndices exposes it so it can be updated outside this class.
     */
    private BitSet completedIndices;
    private int transitionCount;

    public GeofenceTransitionJobService(final Context appContext,
                                        final WorkerParameters params) {
        super(appContext, params);
        // Same instance lookup as in the registration worker; if it yields null, config,
        // deviceManager and logger stay null and hasInstance stays false.
        final String instanceId =
                params.getInputData().getString(
                        "WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID"
                );

        final AppConnect instance = AppConnectHolder.getInstance(instanceId);

        if (instance != null) {
            this.config = instance.getConfig();
            this.deviceManager = instance.getCoreClient().getDeviceManager();
            this.logger = instance.getLogger();
            this.hasInstance = true;
        }
    }

    public static Logger getLogger(GeofenceTransitionJobService jobService) {
        return jobService.logger;
    }

    public static AppConnectConfig getConfig(GeofenceTransitionJobService jobService) {
        return jobService.config;
    }

    public static BitSet getCompletedIndices(GeofenceTransitionJobService jobService) {
        return jobService.completedIndices;
    }

    public static CurrentTimeProvider getCurrentTimeProvider() {
        return currentTimeProvider;
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        if (!hasInstance) {
            // Return future even if job service has no configuration provided
            return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
                @Override
                public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Result> completer) {
                    completer.set(Result.success());
                    return "GeoFence transition job service";
                }
            });
        }

        logger.verbose("Geofence transition job service started.");

        final String transitionType = getInputData().getString(KEY_GEOFENCE_TRANSITION_TYPE);
        final String transitionIdsCompressed = getInputData().getString(KEY_GEOFENCE_TRANSITION_IDS);

        final String[] ids;
        // When TextUtils.isEmpty reports the id string empty, the array is empty. createInputData
        // ends the string with a trailing separator, and split drops trailing empty strings, so
        // "a-;-b-;-" becomes [a, b], not three entries.
        if (TextUtils.isEmpty(transitionIdsCompressed)) {
            ids = new String[0];
        } else {
            ids = transitionIdsCompressed.split(GEOFENCE_TRANSITION_TYPE_SEPARATOR);
        }

        // Both are set before the future is created, because completeJob reads them and may run
        // from inside the resolver.
        completedIndices = new BitSet(ids.length);
        transitionCount = ids.length;

        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Result>() {
            @Override
            public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Result> completer) {
                // Without a transition type there is nothing to query, and the job still ends with
                // success rather than failure.
                if (transitionType == null) {
                    getLogger(GeofenceTransitionJobService.this)
                            .error("Geofence transition could not be retrieved, skipping.");
                    completer.set(Result.success());
                } else {
                    requestPushEvents(GeofenceTransitionJobService.this, transitionType, ids, completer,
                            getLogger(GeofenceTransitionJobService.this));
                }
                return "GeoFence transition job service";
            }
        });
    }

    public static void requestPushEvents(
            final GeofenceTransitionJobService jobService,
            final String transitionType,
            final String[] ids,
            final CallbackToFutureAdapter.Completer<Result> completer,
            final Logger logger) {

        // With zero ids, completeJob finds cardinality 0 equal to transitionCount 0 and succeeds
        // immediately, and the loop below then does nothing.
        if (ids.length == 0) {
            completeJob(jobService, completer);
        }
        // One request per geofence id, all enqueued at once. The device id and language are read
        // from the device manager on every iteration, and the callback receives the index i along
        // with the shared completer.
        for (int i = 0; i < ids.length; i++) {
            AppConnectServiceProvider
                    .getInstance(jobService.config, logger)
                    .getGeofencingService()
                    .getPushEventForGeofence(
                            ids[i],
                            jobService.deviceManager.getDevice().getDeviceId(),
                            transitionType,
                            jobService.deviceManager.getLanguage())
                    .enqueue(
                            new GeofenceEventsCallback(jobService,
                                    logger,
                                    logger,
                                    transitionType,
                                    i,
                                    completer
                            )
                    );
        }
    }

    // Completes the job once every geofence of the transition has its push events
    public static void completeJob(GeofenceTransitionJobService jobService,
                                   CallbackToFutureAdapter.Completer<Result> completer) {
        // Set bits are counted against the number of ids. With ids [a, b] the future resolves only
        // after bits 0 and 1 are both set, and any earlier call does nothing.
        if (jobService.completedIndices.cardinality() == jobService.transitionCount) {
            completer.set(Result.success());
        }
    }

    /**
     * Builds the input data that startWork reads: the transition string under one key and all ids
     * concatenated under another.
     */
    public static Data createInputData(final AppConnectGeofenceTransition geofenceTransition) {
        final HashMap<String, String> values = new HashMap<>();
        values.put(KEY_GEOFENCE_TRANSITION_TYPE, geofenceTransition.getTransition());
        final StringBuilder idsBuilder = new StringBuilder();

        // Every id, including the last, is followed by the separator, so ids a and b produce
        // "a-;-b-;-". An id that itself contains the separator is split apart in startWork.
        for (String id : geofenceTransition.getGeofenceIds()) {
            idsBuilder.append(id).append(GEOFENCE_TRANSITION_TYPE_SEPARATOR);
        }

        values.put(KEY_GEOFENCE_TRANSITION_IDS, idsBuilder.toString());

        final Data data = new Data(values);
        // Serializes once to enforce the size limit of Data
        Data.toByteArrayInternal(data);
        return data;
    }
}
