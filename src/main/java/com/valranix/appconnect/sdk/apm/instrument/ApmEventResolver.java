package com.valranix.appconnect.sdk.apm.instrument;

/**
 * Follows one instrumented network request: told when it starts and when it finishes (with what
 * the request and response were, or the exception that ended it), it records the APM event.
 */
public interface ApmEventResolver {

    /**
     * What an instrumented request and its response tell about themselves, whatever the HTTP
     * library. Any value may be null when the library does not know it.
     */
    interface Adapter {
        String getUrl();

        String getMethod();

        /** Null when no response was received. */
        Integer getStatusCode();

        /** Null when the body size is unknown or there is no body. */
        Long getRequestPayloadSize();

        /** Null when the body size is unknown or there is no response. */
        Long getResponsePayloadSize();
    }

    void onRequestStarted();

    /**
     * @param adapter   the request and, when there is one, its response.
     * @param exception the failure that ended the request, or null when a response arrived.
     */
    void onRequestFinished(Adapter adapter, Exception exception);
}
