/*
 * Exposes an OkHttp call's request and, when one arrived, its response through the APM adapter
 * interface; sizes that OkHttp cannot tell become null.
 */
package com.valranix.appconnect.sdk.apm.instrument.okhttp;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An OkHttp call and its response (null when it failed) as an APM adapter.
 */
public final class OkHttpApmEventResolverAdapter implements ApmEventResolver.Adapter {

    private final Request request;

    private final Response response;

    public OkHttpApmEventResolverAdapter(final Call call, final Response response) {
        // Only the request is kept from the call; the response comes separately and is null when
        // the call failed.
        this.request = call.request();
        this.response = response;
    }

    @Override
    public String getUrl() {
        // OkHttp requests always carry a URL, so unlike the status and sizes this has no null
        // case.
        return request.url().toString();
    }

    @Override
    public String getMethod() {
        return request.method();
    }

    @Override
    public Integer getStatusCode() {
        return response == null ? null : response.code();
    }

    @Override
    public Long getRequestPayloadSize() {
        final RequestBody body = request.body();
        if (body == null) {
            return null;
        }
        // contentLength may throw IOException; that counts as an unknown size rather than failing
        // the record.
        try {
            final long length = body.contentLength();
            return length < 0 ? null : length;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Long getResponsePayloadSize() {
        if (response == null) {
            return null;
        }
        final ResponseBody body = response.body();
        // Reading the body's length does not consume it; -1 means unknown.
        final long length = body == null ? -1 : body.contentLength();
        // A body of known length 0 gives 0, not null; only a negative length or no body gives
        // null.
        return length < 0 ? null : length;
    }
}
