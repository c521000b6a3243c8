/*
 * Builds the attribute map for one failed network call. The constructor splits the URI into host,
 * scheme, path and port, and adds those parts plus the message, exception text, duration and error
 * type under short keys. Each value is added only when it is present and, for strings, non-empty.
 * "ct" always starts as "NONE". The chained setters add the connection type, view details and a
 * message under "em", and each returns the same instance.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.apm.UriSplitter;
import com.valranix.appconnect.sdk.util.TextUtils;

/**
 * Attributes for Application Error Tracking server call
 */
public class NetworkErrorAttributes extends ExtrasAttributeBuilder<NetworkErrorAttributes> {

    public NetworkErrorAttributes(
        @NonNull final String uri,
        @Nullable final String message,
        @Nullable final Long duration,
        @Nullable final String errorType,
        @Nullable final String exception
    ) {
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

        if (!TextUtils.isEmpty(message)) {
            // The constructor's message goes under "m", while setMessage writes "em", so one event
            // can carry both.
            putAttribute(message, "m");
        }

        if (!TextUtils.isEmpty(exception)) {
            putAttribute(exception, "ex");
        }

        if (duration != null) {
            putAttribute(duration, "d");
        }

        if(!TextUtils.isEmpty(errorType)) {
            putAttribute(errorType, "et");
        }

        // Always written, so a connection type is present even if setConnectionType is never
        // called.
        putAttribute("NONE",
            "ct"
        );
    }

    public NetworkErrorAttributes setConnectionType(@NonNull final String connectionType) {
        // A "NONE" argument leaves the default in place and writes nothing; any other value is
        // stored under "ct".
        if (!connectionType.equals("NONE")) {
            putAttribute(connectionType, "ct");
        }
        return self();
    }

    public NetworkErrorAttributes setViewIdAndViewLabel(@NonNull final String viewId, @NonNull final String viewLabel) {
        putAttribute(viewId, "viewId");
        putAttribute(viewLabel, "viewLabel");
        return self();
    }

    public NetworkErrorAttributes setMessage(@NonNull final String message) {
        putAttribute(message, "em");
        return self();
    }

    /**
     * Put all mapping of values from the given Attributes.
     *
     * @param attributes {@link Attributes}
     */
    public void putAll(@NonNull final Attributes attributes) {
        // Copies through Map.putAll, so for a key present in both maps the argument's value wins.
        getAttributeMap().putAll(attributes.getAttributes());
    }

    @Override
    public NetworkErrorAttributes self() {
        return this;
    }
}
