package com.valranix.appconnect.sdk.core;

import com.valranix.appconnect.sdk.network.engage.CollectEventsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Event upload endpoint. The path is relative, and the event list is sent as the request body.
 */
public interface AppConnectCoreService {

    /**
     * Collects events by sending an event list
     * to engage server.
     *
     * @param p_body Request body which holds event list
     * @return {@link CollectEventsResponseModel} containing response of request
     */
    @POST("collector/collect/event")
    Call<CollectEventsResponseModel> collectEvents(@Body CollectEventsRequestModel p_body);
}
