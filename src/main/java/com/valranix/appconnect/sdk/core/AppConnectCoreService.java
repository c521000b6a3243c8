package com.valranix.appconnect.sdk.core;

import com.valranix.appconnect.sdk.network.engage.CollectEventsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;

import d7.o_2;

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
    @o_2("collector/collect/event")
    b7.a_2<CollectEventsResponseModel> collectEvents(@d7.a_2 CollectEventsRequestModel p_body);
}
