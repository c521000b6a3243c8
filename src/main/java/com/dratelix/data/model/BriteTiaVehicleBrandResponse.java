/*
 * Pairs a vehicle brand with its list of model names, both exposed by getters and compared field
 * by field in equals.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BriteTiaVehicleBrandResponse {
    private String brand;
    private ArrayList<String> models;

    public final String getBrand() {
        return this.brand;
    }

    /**
     * Returns the stored list, so edits through it change this object's hash and equality.
     */
    public final ArrayList<String> getModels() {
        return this.models;
    }

    @Override
    public final String toString() {
        return "BriteTiaVehicleBrandResponse(brand=" + this.brand + ", models=" + this.models + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriteTiaVehicleBrandResponse)) {
            return false;
        }
        BriteTiaVehicleBrandResponse response = (BriteTiaVehicleBrandResponse) other;
        if (!Intrinsics.areEqual(this.brand, response.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.models, response.models)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences brand and models directly, so both must be non-null to hash; equals, by
        // contrast, accepts nulls through Intrinsics.areEqual.
        return (this.brand.hashCode() * 31) + this.models.hashCode();
    }
}
