/*
 * Retrofit interface for the two geofencing endpoints: one lists geofences near a coordinate, and
 * the other fetches push events tied to one geofence and one transition. Each method returns a
 * Call that callers enqueue asynchronously.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.network.push.NearbyGeofencesResponseModel;
import com.valranix.appconnect.sdk.network.push.PushEventsByGeofenceResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Definition of all required services for the geofencing module
 */
public interface AppConnectGeofenceService {

        /**
         * size caps how many geofences are returned; GeofenceRegistrationJobService fills it from
         * an integer resource.
         */
        @GET("push-manager/geofence")
        Call<NearbyGeofencesResponseModel> getNearbyGeofences(
                        @Query("latitude") double latitude,
                        @Query("longitude") double longitude,
                        @Query("size") int size);

        /**
         * geofenceId is substituted into the path, while the device id, transition action and
         * language code travel as query parameters.
         */
        @GET("push-manager/geofence/{geofenceId}/push")
        Call<PushEventsByGeofenceResponseModel> getPushEventForGeofence(
                        @Path("geofenceId") String geofenceId,
                        @Query("deviceId") String deviceId,
                        @Query("action") String action,
                        @Query("languageCode") String languageCode);

}
