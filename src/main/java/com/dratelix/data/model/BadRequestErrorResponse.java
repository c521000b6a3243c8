/*
 * Holds a request error as a top-level code and message plus an array of per-field
 * BadRequestErrorItemResponse items. handleErrors in BadRequestErrorResponseKt reads it, passing
 * the items on when the array is non-empty and the top-level message otherwise.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BadRequestErrorResponse {
    private final String errorCode = null;
    private final String errorMessage = null;
    private final BadRequestErrorItemResponse[] errors = null;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("BadRequestErrorResponse(errors=");
        builder.append(Arrays.toString(this.errors));
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", errorMessage=");
        return d_2.e(builder, this.errorMessage, ')');
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the array itself rather than a copy, so writes into it change this response's equals
     * and hashCode.
     */
    public final BadRequestErrorItemResponse[] getErrors() {
        return this.errors;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadRequestErrorResponse)) {
            return false;
        }
        BadRequestErrorResponse badRequestErrorResponse = (BadRequestErrorResponse) obj;
        // Arrays.equals compares lengths and then each item with its equals, so item order
        // matters, and two null arrays are equal.
        if (!Arrays.equals(this.errors, badRequestErrorResponse.errors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, badRequestErrorResponse.errorCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, badRequestErrorResponse.errorMessage);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        BadRequestErrorItemResponse[] errors = this.errors;
        // Arrays.hashCode combines the items' hashes, and a null array adds 0 like the other null
        // fields.
        int result = (errors == null ? 0 : Arrays.hashCode(errors)) * 31;
        String errorCode = this.errorCode;
        result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return result + (errorMessage != null ? errorMessage.hashCode() : 0);
    }
}
