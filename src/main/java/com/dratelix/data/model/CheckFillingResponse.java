/*
 * Holds three nullable strings, plate, station and startedOn, and compares, hashes and prints them
 * as a value. It implements Serializable and declares no serialVersionUID, so Java derives one
 * from the class shape, and any change to the fields changes it. startedOn takes part in equals,
 * hashCode and toString but has no getter.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CheckFillingResponse implements Serializable {
    private String plate;
    private String station;
    private String startedOn;

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("CheckFillingResponse(plate=");
        sb.append(this.plate);
        sb.append(", station=");
        sb.append(this.station);
        sb.append(", startedOn=");
        return d_2.e(sb, this.startedOn, ')');
    }

    public final String getPlate() {
        return this.plate;
    }

    public final String getStation() {
        return this.station;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckFillingResponse)) {
            return false;
        }
        CheckFillingResponse checkFillingResponse = (CheckFillingResponse) other;
        if (!Intrinsics.areEqual(this.plate, checkFillingResponse.plate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.station, checkFillingResponse.station)) {
            return false;
        }
        return Intrinsics.areEqual(this.startedOn, checkFillingResponse.startedOn);
    }

    @Override
    public final int hashCode() {
        String plate = this.plate;
        // With only plate set to "A", whose hash is 65, the result is 65 * 31 = 2015, then 2015 *
        // 31 = 62465; the null station and startedOn add 0.
        int result = (plate == null ? 0 : plate.hashCode()) * 31;
        String station = this.station;
        result = (result + (station == null ? 0 : station.hashCode())) * 31;
        String startedOn = this.startedOn;
        return result + (startedOn != null ? startedOn.hashCode() : 0);
    }
}
