/*
 * Retrofit definition of the GET request that fetches action-based pushes for one device, sent as
 * the deviceId query parameter.
 */
package com.valranix.appconnect.sdk.actionbased;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppConnectActionBasedService {

    @GET("push-manager/push/action-based")
    Call<ActionBasedPushResponse> getActionBasedPushMessages(@Query("deviceId") @NonNull final String deviceId);

}
