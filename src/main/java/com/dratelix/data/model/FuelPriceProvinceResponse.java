/*
 * Pairs a primitive int province code with a nullable name, with value equality and hashing. An
 * unset code reads as 0, so a province with code 0 looks the same as one whose code was never set.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class FuelPriceProvinceResponse {

    private int code;

    private String name;

    public String toString() {
        StringBuilder builder = a_2.g("FuelPriceProvinceResponse(code=");
        builder.append(this.code);
        builder.append(", name=");
        return d_2.e(builder, this.name, ')');
    }

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelPriceProvinceResponse)) {
            return false;
        }
        FuelPriceProvinceResponse fuelPriceProvinceResponse = (FuelPriceProvinceResponse) obj;
        if (this.code != fuelPriceProvinceResponse.code) {
            return false;
        }
        return Intrinsics.areEqual(this.name, fuelPriceProvinceResponse.name);
    }

    public int hashCode() {
        // Example: code 6 with a null name gives 6 * 31 + 0 = 186.
        int codeHash = this.code * 31;
        String name = this.name;
        return codeHash + (name == null ? 0 : name.hashCode());
    }
}
