/*
 * Wraps a single stationId, which the no-argument constructor leaves null; equality and hashing
 * follow that id alone.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class AddFavoriteStationRequest {
    private final String stationId;

    public AddFavoriteStationRequest() {
        this.stationId = null;
    }

    @Override
    public final String toString() {
        return d_2.e(a_2.g("AddFavoriteStationRequest(stationId="), this.stationId, ')');
    }

    /**
     * Sets stationId once, and because the field is final an instance keeps this id for its whole
     * life.
     */
    public AddFavoriteStationRequest(String stationId) {
        this.stationId = stationId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddFavoriteStationRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.stationId, ((AddFavoriteStationRequest) obj).stationId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String stationId = this.stationId;
        // A null id hashes to 0, in step with equals, where two null ids are equal.
        if (stationId == null) {
            return 0;
        }
        return stationId.hashCode();
    }
}
