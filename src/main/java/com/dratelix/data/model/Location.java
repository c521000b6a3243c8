/*
 * Immutable latitude and longitude pair held as boxed Doubles, so either coordinate can be absent.
 * The no-argument constructor builds one with both null.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class Location {
    private final Double latitude;
    private final Double longitude;

    public Location() {
        this(null, null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("Location(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(')');
        return sb.toString();
    }

    public Location(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }

        Location location = (Location) obj;

        // Comparison goes through Double.equals rather than ==. Two NaN values therefore count as
        // equal while 0.0 and -0.0 do not, which matches Double.hashCode.
        if (!Intrinsics.areEqual((Object) this.latitude, location.latitude)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.longitude, location.longitude);
    }

    @Override
    public final int hashCode() {
        // The branches reduce to 31 * hash(latitude) + hash(longitude), with a null coordinate
        // contributing 0.
        if (this.latitude == null) {
            return this.longitude == null ? 0 : this.longitude.hashCode();
        }
        if (this.longitude == null) {
            return this.latitude == null ? 0 : this.latitude.hashCode() * 31;
        }

        return this.longitude.hashCode() + this.latitude.hashCode() * 31;
    }
}
