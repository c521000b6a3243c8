package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.network.error.AppConnectError;

/**
 * Base JSON model for App Connect HTTP response.
 */

@NullSafe
public abstract class BaseResponseModel {
    /**
     * The status of the response.
     */
    @com.squareup.moshi.Json(name = "success")
    private boolean success;

    /**
     * Any error returned by the server.
     */
    @com.squareup.moshi.Json(name = "error")
    private AppConnectError error;

    /**
     * Return the parsed error response.
     *
     * @return the parsed error response.
     */
    public AppConnectError getError() {
        // Null when the response carries no error object.
        return error;
    }

    /**
     * Returns the response status.
     *
     * @return true if the returned response indicates success otherwise return false.
     */
    public boolean isSuccess() {
        // Subclasses share this flag and the error, both parsed from the same response body.
        return success;
    }
}
