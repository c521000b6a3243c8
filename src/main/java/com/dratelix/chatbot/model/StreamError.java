/*
 * Describes a stream failure as an optional message plus a StreamErrorType. Both fields are final,
 * so they are fixed at construction. The three constructors let a caller give neither value, only
 * the type, or both. Only the type has a getter.
 */
package com.dratelix.chatbot.model;

import java.util.Objects;

public final class StreamError {

    private final String error;
    private final StreamErrorType errorType;

    public StreamError() {
        this.error = null;
        this.errorType = null;
    }

    /**
     * @param errorType This contains which type of error occurred.
     */
    public StreamError(StreamErrorType errorType) {
        this.error = null;
        this.errorType = errorType;
    }

    /**
     * Either argument may be null; a null type makes getErrorType return null.
     */
    public StreamError(String error, StreamErrorType errorType) {
        this.error = error;
        this.errorType = errorType;
    }

    public final StreamErrorType getErrorType() {
        return this.errorType;
    }

    @Override
    public final String toString() {
        return "StreamError(error=" + this.error + ", errorType=" + this.errorType + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamError)) {
            return false;
        }
        StreamError streamError = (StreamError) obj;
        if (!Objects.equals(this.error, streamError.error)) {
            return false;
        }
        // errorType is an enum, so identity comparison is enough, and two null types count as
        // equal.
        if (this.errorType != streamError.errorType) {
            return false;
        }
        return true;
    }

    /**
     * Computes errorHash * 31 + typeHash, using 0 for null. Enum.hashCode is identity-based, so
     * the hash of the same error can differ between JVM runs.
     */
    @Override
    public final int hashCode() {
        String error = this.error;
        int i = 0;
        int result = (error == null ? 0 : error.hashCode()) * 31;
        StreamErrorType streamErrorType = this.errorType;
        if (streamErrorType != null) {
            i = streamErrorType.hashCode();
        }
        return result + i;
    }
}
