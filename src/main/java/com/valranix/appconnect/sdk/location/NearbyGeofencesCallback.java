/*
 * Handles the response to the nearby-geofences request that
 * GeofenceRegistrationJobService.fetchNearbyGeofences enqueues. On success it passes the returned
 * list and the worker's completer to registerGeofences, which settles the future. On either error
 * type it logs the coordinates that were queried and fails the work. It reads the worker's logger
 * and coordinates through that class's static accessors.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectCallBack;
import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;
import com.valranix.appconnect.sdk.network.push.NearbyGeofencesResponseModel;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * Callback handler to fetch nearby geofences
 */
final class NearbyGeofencesCallback extends AppConnectCallBack<NearbyGeofencesResponseModel> {

    private final GeofenceRegistrationJobService service;
    private final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;

    NearbyGeofencesCallback(final GeofenceRegistrationJobService service,
                            final Logger logger,
                            final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        super(logger);
        this.service = service;
        this.completer = completer;
    }

    /**
     * The Retrofit-level and SDK-level error overloads behave the same way: both log
     * latitude-longitude, such as "48.1-11.6", and mark the work failed.
     */
    @Override
    public void onErrorResponse(AppConnectRetrofitError error) {
        GeofenceRegistrationJobService
                .getLogger(service)
                .error(StringBuilderFactory.newStringBuilder(
                        "Could not fetch new geofences for coordinates : ")
                        .append(GeofenceRegistrationJobService.getLatitude(service))
                        .append("-")
                        .append(GeofenceRegistrationJobService.getLongitude(service))
                        .toString(), error
                );
        // Failure resolves the future for good. WorkManager does not retry on failure, so another
        // attempt needs a newly scheduled job.
        completer.set(ListenableWorker.Result.failure());
    }

    @Override
    public void onErrorResponse(AppConnectError error) {
        GeofenceRegistrationJobService
                .getLogger(service)
                .error(StringBuilderFactory.newStringBuilder(
                        "Could not fetch new geofences for coordinates : ")
                        .append(GeofenceRegistrationJobService.getLatitude(service))
                        .append("-")
                        .append(GeofenceRegistrationJobService.getLongitude(service))
                        .toString(), error
                );
        completer.set(ListenableWorker.Result.failure());
    }


    @Override
    public void onResponse(NearbyGeofencesResponseModel responseModel) {

        GeofenceRegistrationJobService
                .getLogger(service)
                .verbose("Nearby geofences fetched successfully");

        // The completer is handed on rather than set here. An empty list makes registerGeofences
        // succeed at once; otherwise the geofence-add callbacks set it.
        GeofenceRegistrationJobService.registerGeofences(service, responseModel.getNearbyGeofences(), completer);
    }
}
