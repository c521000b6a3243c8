/*
 * Reports one HTTP connection's lifecycle to its listeners. start() sends onRequestStarted at most
 * once. finish() sends onRequestFinished at most once, and calls start() first, so a finish is
 * always preceded by a start. Both flags are checked and set under the object's lock. The listener
 * calls in finish run after that lock is released. Finished listeners get an adapter with the URL,
 * method, status and sizes read when finish runs.
 */
package com.valranix.appconnect.sdk.apm.instrument.urlconnection;

import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Tells an instrumented connection's listeners once that its request started, and once that it
 * finished (with its response code, or the exception that ended it).
 */
final class UrlConnectionRecorder {

    private final HttpURLConnection connection;

    /**
     * Listeners are notified in list order, both for the start and for the finish.
     */
    private final List<InstrumentedApmListener> listeners;

    private boolean started;

    private boolean finished;

    /**
     * -1 means no size was set; the adapter turns any negative value into null.
     */
    private long requestPayloadSize = -1;

    UrlConnectionRecorder(final HttpURLConnection connection, final List<InstrumentedApmListener> listeners) {
        this.connection = connection;
        this.listeners = listeners;
    }

    /**
     * The method is synchronized, so two threads cannot both see started as false and notify
     * twice.
     */
    synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        for (InstrumentedApmListener listener : listeners) {
            listener.onRequestStarted();
        }
    }

    void setRequestPayloadSize(final long size) {
        requestPayloadSize = size;
    }

    void finish(final Integer statusCode, final Exception exception) {
        synchronized (this) {
            if (finished) {
                return;
            }
            // This call runs under the same reentrant lock, so a finish without an earlier start
            // still gives listeners onRequestStarted first.
            start();
            finished = true;
        }
        // Values are copied into finals, so the adapter returns fixed data even if the connection
        // changes later.
        final String url = connection.getURL().toString();
        final String method = connection.getRequestMethod();
        // The response size is read only for a response; reading headers after a failure would
        // reconnect.
        final long responseSize = statusCode == null ? -1 : connection.getContentLengthLong();
        final ApmEventResolver.Adapter adapter = new ApmEventResolver.Adapter() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public String getMethod() {
                return method;
            }

            @Override
            public Integer getStatusCode() {
                return statusCode;
            }

            @Override
            public Long getRequestPayloadSize() {
                // For example, an unset size of -1 gives null, while a size of 0 gives 0.
                return requestPayloadSize < 0 ? null : requestPayloadSize;
            }

            @Override
            public Long getResponsePayloadSize() {
                return responseSize < 0 ? null : responseSize;
            }
        };
        for (InstrumentedApmListener listener : listeners) {
            listener.onRequestFinished(adapter, exception);
        }
    }
}
