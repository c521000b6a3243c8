/*
 * Builds the attribute map for one tracked HTTP call. The constructor splits the URI into host,
 * scheme, path and port under the keys "ht", "sch", "ph" and "pt". It also adds the method, status
 * code, duration and success flag, each only when it is present and, for strings, non-empty. The
 * connection type "ct" always starts as "NONE". The chained setters then add connection type,
 * view, error and payload-size details, and each returns the same instance for further calls.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.apm.UriSplitter;
import com.valranix.appconnect.sdk.util.TextUtils;

/**
 * Attributes for Application Performance Tracking server call
 */
public class HttpCallAttributes extends ExtrasAttributeBuilder<HttpCallAttributes> {

    public HttpCallAttributes(
        @NonNull final String uri,
        @Nullable final String method,
        @Nullable final Integer statusCode,
        @Nullable final Long duration,
        @Nullable final Boolean success
    ) {
        // A part the splitter does not return leaves its key out of the map; an empty method
        // string is treated the same as a null one.
        UriSplitter uriSplitter = new UriSplitter(uri);

        final String host = uriSplitter.getHost();
        if (!TextUtils.isEmpty(host)) {
            putAttribute(host, "ht");
        }

        final String scheme = uriSplitter.getScheme();
        if (!TextUtils.isEmpty(scheme)) {
            putAttribute(scheme, "sch");
        }

        final String path = uriSplitter.getPath();
        if (!TextUtils.isEmpty(path)) {
            putAttribute(path, "ph");
        }

        final Integer port = uriSplitter.getPort();
        if (port != null) {
            putAttribute(port, "pt");
        }

        if (!TextUtils.isEmpty(method)) {
            putAttribute(method, "m");
        }

        if (statusCode != null) {
            putAttribute(statusCode, "sc");
        }

        if (duration != null) {
            putAttribute(duration, "d");
        }

        if (success != null) {
            putAttribute(success, "s");
        }

        // Written last and unconditionally, so "ct" is present even when setConnectionType is
        // never called or is called with "NONE".
        putAttribute("NONE",
            "ct"
        );
    }

    public HttpCallAttributes setConnectionType(@NonNull final String connectionType) {
        // Passing "NONE" keeps the constructor's default and writes nothing; any other string is
        // stored. The comparison is case-sensitive, so "none" is stored as given.
        if (!connectionType.equals("NONE")) {
            putAttribute(connectionType, "ct");
        }
        return self();
    }

    /**
     * Both values are written in one call, so an event never gets a view id without its label.
     */
    public HttpCallAttributes setViewIdAndViewLabel(@NonNull final String viewId, @NonNull final String viewLabel) {
        putAttribute(viewId, "viewId");
        putAttribute(viewLabel, "viewLabel");
        return self();
    }

    /**
     * The three error setters use separate keys, "ec", "em" and "et", and can be called
     * independently of one another.
     */
    public HttpCallAttributes setErrorCode(@NonNull final String errorCode) {
        putAttribute(errorCode, "ec");
        return self();
    }

    public HttpCallAttributes setErrorMessage(@NonNull final String message) {
        putAttribute(message, "em");
        return self();
    }

    public HttpCallAttributes setErrorType(@NonNull final String errorType) {
        putAttribute(errorType, "et");
        return self();
    }

    /**
     * Payload sizes go under "rqs" for the request and "rps" for the response.
     */
    public HttpCallAttributes setRequestPayloadSize(@NonNull final Long requestPayloadSize) {
        putAttribute(requestPayloadSize, "rqs");
        return self();
    }

    public HttpCallAttributes setResponsePayloadSize(@NonNull final Long responsePayloadSize) {
        putAttribute(responsePayloadSize, "rps");
        return self();
    }

    /**
     * Put all mapping of values from the given Attributes.
     *
     * @param attributes {@link Attributes}
     */
    public void putAll(@NonNull final Attributes attributes) {
        // Copies through Map.putAll rather than putAttribute, so for a key present in both maps
        // the argument's value wins.
        getAttributeMap().putAll(attributes.getAttributes());
    }

    @Override
    public HttpCallAttributes self() {
        return this;
    }
}
