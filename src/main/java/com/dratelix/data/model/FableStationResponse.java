/*
 * Carries two nullable counts, total tales and active tales, with value equality and hashing over
 * both. Nothing here checks that the active count stays at or below the total, or that either
 * count is non-negative. Each count is returned exactly as stored, including null, so callers must
 * handle the null case before doing arithmetic.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

public final class FableStationResponse {
    private Integer activeTalesCount;

    private Integer totalTalesCount;

    public String toString() {
        StringBuilder builder = a_2.g("FableStationResponse(totalTalesCount=");
        builder.append(this.totalTalesCount);
        builder.append(", activeTalesCount=");
        return g.j(builder, this.activeTalesCount, ')');
    }

    public final Integer getActiveTalesCount() {
        return this.activeTalesCount;
    }

    public final Integer getTotalTalesCount() {
        return this.totalTalesCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FableStationResponse)) {
            return false;
        }
        FableStationResponse fableStationResponse = (FableStationResponse) obj;
        if (!Intrinsics.areEqual(this.totalTalesCount, fableStationResponse.totalTalesCount)) {
            return false;
        }
        return Intrinsics.areEqual(this.activeTalesCount, fableStationResponse.activeTalesCount);
    }

    /**
     * Integer.hashCode is the value itself, so totalTalesCount = 5 and activeTalesCount = 3 give 5
     * * 31 + 3 = 158; two nulls give 0.
     */
    public int hashCode() {
        Integer totalTalesCount = this.totalTalesCount;
        int totalHash = (totalTalesCount == null ? 0 : totalTalesCount.hashCode()) * 31;
        Integer activeTalesCount = this.activeTalesCount;
        return totalHash + (activeTalesCount != null ? activeTalesCount.hashCode() : 0);
    }

    /** totalTalesCount under the name some screens read it by. */
    public final Integer getRequiredCount() {
        return this.totalTalesCount;
    }

    /** activeTalesCount under the name some screens read it by. */
    public final Integer getEarnedCount() {
        return this.activeTalesCount;
    }
}
