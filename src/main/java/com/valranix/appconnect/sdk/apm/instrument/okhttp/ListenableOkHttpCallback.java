package com.valranix.appconnect.sdk.apm.instrument.okhttp;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stands between an enqueued OkHttp call and the app's callback: the resolvers that the APM client
 * adds are told how the call ended, then the app's callback gets the result unchanged.
 */
public final class ListenableOkHttpCallback implements Callback {

    private final Callback delegate;

    private final List<ApmEventResolver> resolvers;

    public ListenableOkHttpCallback(final Callback delegate, final List<ApmEventResolver> resolvers) {
        this.delegate = delegate;
        this.resolvers = resolvers;
    }

    public void addResolver(final ApmEventResolver resolver) {
        resolvers.add(resolver);
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        for (ApmEventResolver resolver : resolvers) {
            resolver.onRequestFinished(new OkHttpApmEventResolverAdapter(call, null), e);
        }
        if (delegate != null) {
            delegate.onFailure(call, e);
        }
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        for (ApmEventResolver resolver : resolvers) {
            resolver.onRequestFinished(new OkHttpApmEventResolverAdapter(call, response), null);
        }
        if (delegate != null) {
            delegate.onResponse(call, response);
        }
    }
}
