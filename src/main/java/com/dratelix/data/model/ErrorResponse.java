/*
 * Holds an error code and an error message as final strings, set once by one of three
 * constructors. The no-argument form passes mask 3 to the masked constructor, and bit 0 of that
 * mask clears the code, so both fields end null. Because neither field can change after
 * construction, equals and hashCode stay fixed for each instance.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse {
    private final String errorCode;

    private final String errorMessage;

    // Bit 0 of defaultsMask replaces errorCode with null; errorMessage is always null here.
    public ErrorResponse(String errorCode, int defaultsMask) {
        errorCode = (defaultsMask & 1) != 0 ? null : errorCode;
        this.errorCode = errorCode;
        this.errorMessage = null;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /** The code under the name some screens read it by. */
    public final String getCode() {
        return this.errorCode;
    }

    /** The message under the name some screens read it by. */
    public final String getMessage() {
        return this.errorMessage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) object;
        if (!Intrinsics.areEqual(this.errorCode, errorResponse.errorCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, errorResponse.errorMessage);
    }

    /**
     * Code hash times 31 plus message hash, with nulls counting 0, so an instance with both fields
     * null hashes to 0.
     */
    @Override
    public final int hashCode() {
        String errorCode = this.errorCode;
        int errorMessageHash = 0;
        int errorCodeHash = (errorCode == null ? 0 : errorCode.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        if (errorMessage != null) {
            errorMessageHash = errorMessage.hashCode();
        }
        return errorCodeHash + errorMessageHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("ErrorResponse(errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.e(builder, this.errorMessage, ')');
    }

    /**
     * Stores both values as given, nulls included, with no check on either.
     */
    public ErrorResponse(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Mask 3 has bit 0 set, so the masked constructor discards the code it is handed and the
     * message is left null as well.
     */
    public ErrorResponse() {
        this(null, 3);
    }
}
