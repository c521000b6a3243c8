/*
 * Holds a start date, an end date and a message as nullable strings, read through getters and
 * compared by value.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceResponse {
    private String startDate;
    private String endDate;
    private String message;

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("MaintenanceResponse(startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", message=");
        return d_2.e(sb, this.message, ')');
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceResponse)) {
            return false;
        }
        // Start date, end date and message are compared in that order, stopping at the first
        // mismatch; two nulls match.
        if (!Intrinsics.areEqual(this.startDate, ((MaintenanceResponse) obj).startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, ((MaintenanceResponse) obj).endDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((MaintenanceResponse) obj).message);
    }

    @Override
    public final int hashCode() {
        int startHash = (this.startDate == null ? 0 : this.startDate.hashCode());
        // (startHash << 5) - startHash equals 31 * startHash, so this is the usual 31-based fold.
        // Example: startDate "a" with the others null gives (3104 - 97 + 0) * 31 = 93217.
        int partial = ((startHash << 5) - startHash + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31;
        return (this.message == null ? partial + 0 : partial + this.message.hashCode());
    }
}
