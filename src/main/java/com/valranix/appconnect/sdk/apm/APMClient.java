package com.valranix.appconnect.sdk.apm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;
import com.valranix.appconnect.sdk.apm.instrument.okhttp.ListenableOkHttpCallback;
import com.valranix.appconnect.sdk.apm.instrument.urlconnection.InstrumentedApmListener;
import com.valranix.appconnect.sdk.core.event.HttpCallAttributes;
import com.valranix.appconnect.sdk.core.event.NetworkErrorAttributes;

import okhttp3.Call;

import java.net.URL;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Contract of APM client. It's used to collect information related to API calls.
 */
public interface APMClient {

    /**
     * Instruments an asynchronous OkHttp call that is enqueued with the given callback.
     *
     * @param call Call to be enqueued.
     * @param listenableOkHttpCallback Callback of the call.
     */
    void instrumentOkHttpEnqueue(@NonNull Call call,
            @NonNull ListenableOkHttpCallback listenableOkHttpCallback);

    /**
     * Instruments a synchronous OkHttp call and returns the corresponding {@link
     * ApmEventResolver} that will resolve the event and it's attributes.
     *
     * @param call Request to be invoked.
     * @return ApmEventResolver instance to be used for collecting APM event.
     */
    ApmEventResolver instrumentOkHttpExecute(@NonNull Call call);

    /**
     * Instruments a {@link java.net.HttpURLConnection} object associated with the
     * {@link java.net.URL} given. Returns the created {@link InstrumentedApmListener} object that
     * will resolve and collect APM event.
     *
     * @param url Url to be inspected
     * @return InstrumentedApmListener for given url, may be null.
     */
    @Nullable
    InstrumentedApmListener instrumentUrlConnections(@NonNull URL url);

    /**
     * Instruments an Apache http request and returns the corresponding {@link
     * ApmEventResolver} that will resolve the event and it's attributes.
     *
     * @param httpClient Http client to be used for executing the request.
     * @param request Request object to be executed.
     * @return ApmEventResolver instance to be used for collecting APM event.
     */
    ApmEventResolver instrumentApacheExecute(@NonNull DefaultHttpClient httpClient,
            @NonNull HttpUriRequest request);

    /**
     * Collects and records an Http call event.
     *
     * @param httpCallAttributes Information about the called API.
     */
    void collectHttpCallEvent(@NonNull HttpCallAttributes httpCallAttributes);

    /**
     * Collects and records an network error event.
     *
     * @param networkErrorAttributes Information about the network error has occured.
     */
    void collectNetworkErrorEvent(@NonNull NetworkErrorAttributes networkErrorAttributes);

    /**
     * Heuristic check for if collected {@link APMRecord}s are enough to dispatch.
     */
    void heuristicCheckForDispatch();

    /**
     * Triggers immediate dispatches if it's necessary.
     */
    void softImmediateDispatch();

    /**
     * Starts the dispatch process.
     */
    void dispatch();

    /**
     * Sets the custom success adapter for APMClient.
     *
     * @param adapter Custom success adapter.
     */
    void setSuccessAdapter(@NonNull SuccessAdapter adapter);

    /**
     * Sets the custom error model adapter for APMClient.
     *
     * @param adapter Custom error model adapter.
     */
    void setErrorModelAdapter(@NonNull ErrorModelAdapter adapter);

    /**
     * Sets the custom attribute adapter for APMClient.
     *
     * @param adapter Custom attribute adapter.
     */
    void setAttributeAdapter(@NonNull AttributeAdapter adapter);
}
