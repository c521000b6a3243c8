/*
 * Wraps one plate string given to the constructor, with equals, hashCode and toString built from
 * that value alone.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpsertPlateRequest {

    private final String plate;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("UpsertPlateRequest(plate=");
        return d_2.e(builder, this.plate, ')');
    }

    /**
     * Keeps the given string as-is; no trimming or format check is done here.
     */
    public UpsertPlateRequest(String plate) {
        this.plate = plate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpsertPlateRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.plate, ((UpsertPlateRequest) obj).plate);
    }

    @Override
    public final int hashCode() {
        // Returns the plate string's own hash, so two requests with the same plate text hash
        // alike.
        return this.plate.hashCode();
    }
}
