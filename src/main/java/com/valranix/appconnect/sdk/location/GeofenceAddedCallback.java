/*
 * Success half of the geofence-add callback pair. It keeps the registered list only so it can be
 * logged, then resolves the registration worker's future with success. It reads the worker's
 * private logger through the static accessor.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.AppConnectGeofence;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

/**
 * Callback handler for successfully added geofences
 */
final class GeofenceAddedCallback implements Callback<Void> {

    private final GeofenceRegistrationJobService service;
    private final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;
    private final List<AppConnectGeofence> geofences;

    GeofenceAddedCallback(final GeofenceRegistrationJobService service,
                          final List<AppConnectGeofence> geofences,
                          CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        this.service = service;
        this.completer = completer;
        this.geofences = geofences;
    }

    @Override
    public void onComplete(Void result) {
        GeofenceRegistrationJobService
                .getLogger(service)
                .debug(StringBuilderFactory.newStringBuilder(
                        "Following geofences has been successfully added: ")
                        .append(geofences)
                        .toString());
        // For a non-empty list this is the only place where registration ends in success; until
        // the extension calls back, the worker's future stays pending.
        completer.set(ListenableWorker.Result.success());
    }

}
