/*
 * Wraps one mutable MediumResponse reference and defines equality, hashing and toString from it
 * alone, so two responses match when their media are equal or both null.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePictureResponse {

    private MediumResponse medium;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("UpdatePictureResponse(medium=");
        builder.append(this.medium);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePictureResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.medium, ((UpdatePictureResponse) obj).medium);
    }

    @Override
    public final int hashCode() {
        MediumResponse medium = this.medium;
        // Delegates to MediumResponse.hashCode, or 0 when medium is null.
        return medium == null ? 0 : medium.hashCode();
    }
}
