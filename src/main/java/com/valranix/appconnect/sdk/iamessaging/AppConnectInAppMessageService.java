/*
 * Retrofit interface for in-app messaging: one call fetches a page of messages for a device and
 * session, and the other downloads message content from an absolute URL.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.iamessaging.InAppMessagingResponseModel;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppConnectInAppMessageService {

    @GET("inapp-message/in-app")
    Call<InAppMessagingResponseModel> getInAppMessages(@Query("deviceId") final String deviceId, @Query("sessionId") final String sessionId, @Query("size") final int size, @Query("page") final int page);

    @Streaming
    @GET
    Call<ResponseBody> getInAppMessageContent(@Url final String contentUrl);
}
