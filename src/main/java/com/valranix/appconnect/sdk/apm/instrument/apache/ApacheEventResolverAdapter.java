/*
 * Exposes an Apache HttpClient request and, when one arrived, its response through the APM adapter
 * interface, turning missing pieces into null rather than errors.
 */
package com.valranix.appconnect.sdk.apm.instrument.apache;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * An Apache HttpClient request and its response (null when it failed) as an APM adapter.
 */
public final class ApacheEventResolverAdapter implements ApmEventResolver.Adapter {

    private final HttpUriRequest request;

    private final HttpResponse response;

    public ApacheEventResolverAdapter(final HttpUriRequest request, final HttpResponse response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public String getUrl() {
        // A request built without a URI gives null instead of throwing.
        return request.getURI() == null ? null : request.getURI().toString();
    }

    @Override
    public String getMethod() {
        return request.getMethod();
    }

    @Override
    public Integer getStatusCode() {
        // Null when the request failed before any response, or when the response has no status
        // line.
        return response == null || response.getStatusLine() == null
                ? null
                : response.getStatusLine().getStatusCode();
    }

    @Override
    public Long getRequestPayloadSize() {
        // Only entity-enclosing requests such as POST or PUT carry a body; for others, such as
        // GET, the size is null.
        if (request instanceof HttpEntityEnclosingRequest) {
            return sizeOf(((HttpEntityEnclosingRequest) request).getEntity());
        }
        return null;
    }

    @Override
    public Long getResponsePayloadSize() {
        return response == null ? null : sizeOf(response.getEntity());
    }

    /**
     * A known length passes through, so Content-Length 512 gives 512 and an empty body gives 0; a
     * chunked body reports -1 and gives null.
     */
    private static Long sizeOf(final HttpEntity entity) {
        // Negative lengths mean unknown (chunked or streamed bodies).
        return entity == null || entity.getContentLength() < 0 ? null : entity.getContentLength();
    }
}
