/*
 * Describes a district by code, name, latitude and longitude, all nullable, with value equality
 * and hashing over the four. Every field is final and set to null where it is declared. The
 * coordinates are boxed Doubles and are compared through the Object overload of
 * Intrinsics.areEqual.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class FuelPriceDistrictResponse {

    private final String code = null;

    private final Double latitude = null;

    private final Double longitude = null;

    private final String name = null;

    public String toString() {
        StringBuilder builder = a_2.g("FuelPriceDistrictResponse(code=");
        builder.append(this.code);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(')');
        return builder.toString();
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelPriceDistrictResponse)) {
            return false;
        }
        FuelPriceDistrictResponse fuelPriceDistrictResponse = (FuelPriceDistrictResponse) obj;
        if (!Intrinsics.areEqual(this.code, fuelPriceDistrictResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fuelPriceDistrictResponse.name)) {
            return false;
        }
        // The cast picks the Object overload, so Double.equals decides: NaN matches NaN, and 0.0
        // does not match -0.0.
        if (!Intrinsics.areEqual((Object) this.latitude, fuelPriceDistrictResponse.latitude)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.longitude, fuelPriceDistrictResponse.longitude);
    }

    /**
     * The code is folded first, then the name, latitude and longitude, each step times 31. With
     * all four fields null every term is 0, so the result is 0.
     */
    public int hashCode() {
        String code = this.code;
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        String name = this.name;
        int nameHash = (codeHash + (name == null ? 0 : name.hashCode())) * 31;
        Double latitude = this.latitude;
        int latitudeHash = (nameHash + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        return latitudeHash + (longitude != null ? longitude.hashCode() : 0);
    }
}
