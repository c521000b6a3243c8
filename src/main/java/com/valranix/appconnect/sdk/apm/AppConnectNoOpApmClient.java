/*
 * An APMClient that does nothing. Void methods return at once, and the three instrument methods
 * return null. Callers must therefore accept a null resolver or listener, and no records are ever
 * kept here to dispatch.
 */
package com.valranix.appconnect.sdk.apm;

import androidx.annotation.NonNull;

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
 * NoOp implementation of {@link APMClient}.
 */
public final class AppConnectNoOpApmClient implements APMClient {

    @Override
    public void instrumentOkHttpEnqueue(@NonNull Call call,
            @NonNull ListenableOkHttpCallback listenableOkHttpCallback) {

    }

    @Override
    public ApmEventResolver instrumentOkHttpExecute(@NonNull Call call) {
        // Returns null, so a caller gets no resolver and nothing is recorded for the call.
        return null;
    }

    @Override
    public InstrumentedApmListener instrumentUrlConnections(@NonNull URL url) {
        // Returns null, as the interface's @Nullable allows, so the connection is not
        // instrumented.
        return null;
    }

    @Override
    public ApmEventResolver instrumentApacheExecute(@NonNull DefaultHttpClient httpClient,
            @NonNull HttpUriRequest request) {
        // Returns null, just like the OkHttp execute variant.
        return null;
    }

    /**
     * The attributes are dropped, so no record is created.
     */
    @Override
    public void collectHttpCallEvent(@NonNull HttpCallAttributes httpCallAttributes) {

    }

    @Override
    public void collectNetworkErrorEvent(@NonNull NetworkErrorAttributes networkErrorAttributes) {

    }

    /**
     * With nothing ever stored, there is nothing to check or dispatch in this and the next two
     * methods.
     */
    @Override
    public void heuristicCheckForDispatch() {

    }

    @Override
    public void softImmediateDispatch() {

    }

    @Override
    public void dispatch() {
    }

    /**
     * The adapter is not kept, so it is never applied.
     */
    @Override
    public void setSuccessAdapter(@NonNull SuccessAdapter adapter) {

    }

    @Override
    public void setErrorModelAdapter(@NonNull ErrorModelAdapter adapter) {

    }

    @Override
    public void setAttributeAdapter(@NonNull AttributeAdapter adapter) {

    }
}
