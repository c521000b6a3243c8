/*
 * Describes an authentication failure with an error code, a message and a nullable isAuthEndpoint
 * flag. The code and message are fixed at construction, while the flag can be changed later
 * through its setter, and equals and hashCode use all three.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationError {
    private final String errorCode;
    private final String errorMessage;
    /**
     * Boolean rather than boolean, so it has three states: true, false and null when unset.
     */
    private Boolean isAuthEndpoint;

    public AuthenticationError() {
        this.errorCode = null;
        this.errorMessage = null;
        this.isAuthEndpoint = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("AuthenticationError(errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", isAuthEndpoint=");
        builder.append(this.isAuthEndpoint);
        builder.append(')');
        return builder.toString();
    }

    public AuthenticationError(String errorCode, String errorMessage, Boolean isAuthEndpoint) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.isAuthEndpoint = isAuthEndpoint;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final Boolean getIsAuthEndpoint() {
        return this.isAuthEndpoint;
    }

    /**
     * The flag feeds equals and hashCode, so changing it on an instance held in a hash-based set
     * or map leaves that instance filed under its old hash.
     */
    public final void setIsAuthEndpoint(Boolean isAuthEndpoint) {
        this.isAuthEndpoint = isAuthEndpoint;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationError)) {
            return false;
        }
        AuthenticationError authenticationError = (AuthenticationError) obj;
        if (!Intrinsics.areEqual(this.errorCode, authenticationError.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, authenticationError.errorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.isAuthEndpoint, authenticationError.isAuthEndpoint);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String errorCode = this.errorCode;
        int result = (errorCode == null ? 0 : errorCode.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        Boolean isAuthEndpoint = this.isAuthEndpoint;
        // Boolean hashes are 1231 for true and 1237 for false, so null code and message with the
        // flag true give 0 * 31 + 1231 = 1231.
        return result + (isAuthEndpoint != null ? isAuthEndpoint.hashCode() : 0);
    }
}
