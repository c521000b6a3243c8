package com.valranix.appconnect.sdk.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Entry point of the App Connect network calls that are common to all services.
 */
public interface AppConnectCommonService {

    /**
     * Retrieves the data of an image from the server
     *
     * @param url The full URL of the image
     * @return A call whose {@link ResponseBody} contains the downloaded data for
     * an image
     */
    @GET
    Call<ResponseBody> retrieveImageData(@Url String url);
}
