/*
 * Wraps another Logger, putting "[tag] " in front of each message and forwarding every overload to
 * the same overload on the delegate. Filtering, output and file handling all stay in the delegate.
 */
package com.valranix.appconnect.sdk.util;

import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;

/**
 * Unlike ConnectLog, this is only a Logger, so it cannot be passed to HttpLoggingInterceptor.
 */
public final class ConnectTaggedLog implements Logger {

    private final String prefix;
    private final Logger delegate;

    public ConnectTaggedLog(Logger delegate, String tag) {
        // Built once. With tag "Sync", the message "failed" reaches the delegate as "[Sync]
        // failed"; a null tag yields "[null] ".
        this.prefix = "[" + tag + "] ";
        this.delegate = delegate;
    }

    @Override
    public void error(final String message) {
        delegate.error(prefix + message);
    }

    @Override
    public void error(String message, Object value) {
        delegate.error(prefix + message, value);
    }

    @Override
    public void error(final String message,
                      final AppConnectRetrofitError appConnectRetrofitError) {
        // The value or error argument passes through unchanged; only the message text gains the
        // prefix.
        delegate.error(prefix + message, appConnectRetrofitError);
    }

    @Override
    public void error(String message, AppConnectError appConnectError) {
        delegate.error(prefix + message, appConnectError);
    }

    @Override
    public void error(String message, Throwable throwable) {
        delegate.error(prefix + message, throwable);
    }

    @Override
    public void debug(String message) {
        delegate.debug(prefix + message);
    }

    @Override
    public void debug(String message, Object value) {
        delegate.debug(prefix + message, value);
    }

    @Override
    public void verbose(String message) {
        delegate.verbose(prefix + message);
    }

    @Override
    public void verbose(String message, Object value) {
        delegate.verbose(prefix + message, value);
    }

    @Override
    public void warn(String message) {
        delegate.warn(prefix + message);
    }

    @Override
    public void warn(String message, Object value) {
        delegate.warn(prefix + message, value);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        delegate.warn(prefix + message, throwable);
    }

}
