/*
 * Wraps a single optional message string with value semantics: equals compares the message
 * null-safely, hashCode is its hash, and toString shows it in parentheses.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateContractResponse {

    private final String message = null;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("UpdateContractResponse(message=");
        return d_2.e(builder, this.message, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateContractResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((UpdateContractResponse) obj).message);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message hashes to 0, matching equals, which treats two null messages as equal.
        return message == null ? 0 : message.hashCode();
    }
}
