/*
 * Describes fuel prices for one location: a primitive province code, a province name, a district
 * code and name, and an array of PriceResponse entries. Because prices is an array, every member
 * that touches it goes through java.util.Arrays, so printing, equality and hashing depend on the
 * elements, not on the array's identity. equals and hashCode visit the five fields in the same
 * order, which keeps equal objects hashing alike.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * provinceCode is a primitive int, so an unset value reads as 0 and is compared with != rather
 * than through Intrinsics.
 */
public final class FuelPriceByLocationResponse {

    private String districtCode;

    private String districtName;

    private PriceResponse[] prices;

    private int provinceCode;

    private String provinceName;

    public String toString() {
        StringBuilder builder = a_2.g("FuelPriceByLocationResponse(provinceCode=");
        builder.append(this.provinceCode);
        builder.append(", provinceName=");
        builder.append(this.provinceName);
        builder.append(", districtCode=");
        builder.append(this.districtCode);
        builder.append(", districtName=");
        builder.append(this.districtName);
        builder.append(", prices=");
        // Arrays.toString prints each element's toString inside brackets, and prints null for a
        // null array; appending the array directly would show only its type and identity hash.
        builder.append(Arrays.toString(this.prices));
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelPriceByLocationResponse)) {
            return false;
        }
        FuelPriceByLocationResponse fuelPriceByLocationResponse = (FuelPriceByLocationResponse) obj;
        if (this.provinceCode != fuelPriceByLocationResponse.provinceCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provinceName, fuelPriceByLocationResponse.provinceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtCode, fuelPriceByLocationResponse.districtCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtName, fuelPriceByLocationResponse.districtName)) {
            return false;
        }
        // True when both arrays are null, or when they have the same length and equal elements
        // pairwise under PriceResponse.equals.
        return Arrays.equals(this.prices, fuelPriceByLocationResponse.prices);
    }

    public int hashCode() {
        // An int is used as its own hash. Example: provinceCode 34 with every other field null
        // goes 34 * 31 = 1054, then 32674, then 1012894, then 31399714, which is the result.
        int provinceCodeHash = this.provinceCode * 31;
        String provinceName = this.provinceName;
        int provinceNameHash = (provinceCodeHash + (provinceName == null ? 0 : provinceName.hashCode())) * 31;
        String districtCode = this.districtCode;
        int districtCodeHash = (provinceNameHash + (districtCode == null ? 0 : districtCode.hashCode())) * 31;
        String districtName = this.districtName;
        int districtNameHash = (districtCodeHash + (districtName == null ? 0 : districtName.hashCode())) * 31;
        PriceResponse[] prices = this.prices;
        // Arrays.hashCode hashes the contents, matching Arrays.equals above, so two arrays with
        // equal elements give the same hash.
        return districtNameHash + (prices != null ? Arrays.hashCode(prices) : 0);
    }
}
