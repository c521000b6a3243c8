/*
 * Wraps one nullable Boolean, isActive, readable through two getters that return the same value;
 * equals and hashCode depend on that value alone.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckStationResponse {
    private Boolean isActive;

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("CheckStationResponse(isActive=");
        sb.append(this.isActive);
        sb.append(')');
        return sb.toString();
    }

    public final Boolean getIsActive() {
        return this.isActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckStationResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.isActive, ((CheckStationResponse) other).isActive);
    }

    @Override
    public final int hashCode() {
        Boolean isActive = this.isActive;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null maps to 0 here.
        return isActive == null ? 0 : isActive.hashCode();
    }

    /** isActive under the name some screens read it by. */
    public final Boolean isActive() {
        return this.isActive;
    }
}
