package com.valranix.appconnect.sdk.apm;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.network.apm.CollectAPMRecordsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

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
    @POST("collector/collect/apm")
    Call<CollectEventsResponseModel> collectAPMRecords(
            @Body CollectAPMRecordsRequestModel collectAPMRecordsRequestModel);
}
