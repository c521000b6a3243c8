/*
 * Failure half of the callback pair that GeofenceRegistrationJobService passes to
 * LocationSubscriptionManager.addGeofences. It logs the exception through the worker's logger,
 * read with the static accessor, and then resolves that worker's future.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.Callback;

/**
 * Callback handler for failures while adding geofences
 */
final class GeofenceAddFailureCallback implements Callback<Exception> {

    private final GeofenceRegistrationJobService service;
    private final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;

    GeofenceAddFailureCallback(final GeofenceRegistrationJobService service,
                               CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        this.service = service;
        this.completer = completer;

    }

    @Override
    public void onComplete(Exception e) {
        GeofenceRegistrationJobService
                .getLogger(service)
                .error(StringBuilderFactory.newStringBuilder("Geofences couldn't been added. ")
                        .append("Failed with exception ")
                        .append(e.toString())
                        .toString()
                );
        // Setting failure resolves the worker's future; without it the work would never complete.
        // WorkManager treats failure as final, not as a request to retry.
        completer.set(ListenableWorker.Result.failure());
    }
}
