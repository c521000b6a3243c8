package com.valranix.appconnect.sdk.network.error;

import com.valranix.appconnect.sdk.network.NullSafe;

import com.squareup.moshi.Json;

import static com.valranix.appconnect.sdk.internal.StringBuilderFactory.newStringBuilder;

/**
 * Payload class for network error message and networkAccess error code.
 */
@NullSafe
public final class AppConnectError {


    /**
     * Error code for reported Connect backend error.
     */
    @Json(name = "errorId")
    private final int errorId;

    /**
     * {@link String} error message for reported Connect backend error.
     */
    @Json(name = "errorMessage")
    private final String errorMessage;

    /**
     * Public constructor with parameterized {@code errorId} and {@code errorMessage}.
     *
     * @param errorId      errorId : error code for reported Connect backend error.
     * @param errorMessage {@link String} errorMessage : error message for reported Connect backend error.
     */
    public AppConnectError(final int errorId, final String errorMessage) {
        // No validation. A null errorMessage is kept and printed as "null" by toString.
        this.errorId = errorId;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // For example, errorId 5 and message "x" print as AppConnectError{errorId=5,
        // errorMessage='x'}.
        return newStringBuilder("AppConnectError{")
                .append("errorId=").append(errorId)
                .append(", errorMessage='").append(errorMessage).append('\'')
                .append('}')
                .toString();
    }

    public int getErrorId() {
        return errorId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
