/*
 * Holds an optional message returned for a member update and exposes it through getMessage;
 * equals, hashCode and toString are all based on that one string.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateMemberResponse {

    private final String message = null;

    /**
     * Returns the stored value unchanged, which may be null.
     */
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("UpdateMemberResponse(message=");
        return d_2.e(builder, this.message, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMemberResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((UpdateMemberResponse) obj).message);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // 0 for a null message, consistent with equals treating two nulls as equal.
        return message == null ? 0 : message.hashCode();
    }
}
