/*
 * Wraps one nullable last-update date string and gives it value equality and a toString.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class LastUpdateResponse {

    private final String lastUpdateDate = null;

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("LastUpdateResponse(lastUpdateDate=");

        return d_2.e(sb, this.lastUpdateDate, ')');
    }

    public final String getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastUpdateResponse)) {
            return false;
        }
        // Two instances whose dates are both null are equal, and hashCode returns 0 for both. This
        // keeps equals and hashCode consistent.
        return Intrinsics.areEqual(this.lastUpdateDate, ((LastUpdateResponse) obj).lastUpdateDate);
    }

    @Override
    public final int hashCode() {
        return this.lastUpdateDate == null ? 0 : this.lastUpdateDate.hashCode();
    }
}
