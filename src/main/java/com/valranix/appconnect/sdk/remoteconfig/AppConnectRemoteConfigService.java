package com.valranix.appconnect.sdk.remoteconfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches the remote config of the app's SDK key for an app version.
 */
public interface AppConnectRemoteConfigService {
    @GET("remote-config/config")
    Call<RemoteConfig> getRemoteConfig(@Query("appVersion") String appVersion);
}
