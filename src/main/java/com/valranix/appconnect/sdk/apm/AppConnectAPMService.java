package com.valranix.appconnect.sdk.apm;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.network.apm.CollectAPMRecordsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;

import d7.o_2;

/**
 * Definition of APM services.
 */
public interface AppConnectAPMService {

    /**
     * Sends the given APM Records to the server side.
     *
     * @param collectAPMRecordsRequestModel Model which contain the APM Records.
     */
    @NonNull
    @o_2("collector/collect/apm")
    b7.a_2<CollectEventsResponseModel> collectAPMRecords(
            @d7.a_2 CollectAPMRecordsRequestModel collectAPMRecordsRequestModel);
}
