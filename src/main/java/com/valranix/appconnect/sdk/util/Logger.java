/*
 * The logging calls used throughout the SDK, at four levels (error, debug, verbose, warn), with
 * overloads that attach a value, a throwable or a network error to the message.
 */
package com.valranix.appconnect.sdk.util;

import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;

/**
 * The SDK's logging surface; ConnectLog writes it to Logcat (and a file), ConnectTaggedLog adds a tag.
 */
public interface Logger {
    void error(String message);

    /**
     * Lets a caller pass an extra value alongside the message.
     */
    void error(String message, Object value);

    /**
     * Takes the network layer's two error types directly, as the remote config fetch does.
     */
    void error(String message, AppConnectRetrofitError retrofitError);

    void error(String message, AppConnectError appConnectError);

    void error(String message, Throwable throwable);

    void debug(String message);

    void debug(String message, Object value);

    void verbose(String message);

    void verbose(String message, Object value);

    void warn(String message);

    void warn(String message, Object value);

    void warn(String message, Throwable throwable);
}
