/*
 * Carries three nullable doubles: average consumption per km, total consumption and distance in
 * km, with value equality and hashing over all three. Nothing here checks that the average matches
 * the total divided by the distance; each value is stored as received. Callers must handle null
 * for each of them before doing arithmetic.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class FuelConsumptionResponse {
    private Double averageConsumptionPerKm;

    private Double distanceInKm;

    private Double totalConsumption;

    public String toString() {
        StringBuilder builder = a_2.g("FuelConsumptionResponse(averageConsumptionPerKm=");
        builder.append(this.averageConsumptionPerKm);
        builder.append(", totalConsumption=");
        builder.append(this.totalConsumption);
        builder.append(", distanceInKm=");
        builder.append(this.distanceInKm);
        builder.append(')');
        return builder.toString();
    }

    public final Double getAverageConsumptionPerKm() {
        return this.averageConsumptionPerKm;
    }

    public final Double getTotalConsumption() {
        return this.totalConsumption;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelConsumptionResponse)) {
            return false;
        }
        FuelConsumptionResponse fuelConsumptionResponse = (FuelConsumptionResponse) obj;
        // The (Object) cast selects the Object overload of Intrinsics.areEqual, so the comparison
        // uses Double.equals: NaN equals NaN, and 0.0 differs from -0.0, unlike == on primitive
        // doubles.
        if (!Intrinsics.areEqual((Object) this.averageConsumptionPerKm, fuelConsumptionResponse.averageConsumptionPerKm)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.totalConsumption, fuelConsumptionResponse.totalConsumption)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.distanceInKm, fuelConsumptionResponse.distanceInKm);
    }

    /**
     * Double.hashCode is derived from the value's bits, which matches Double.equals, so 0.0 and
     * -0.0 hash differently; a null still adds 0.
     */
    public int hashCode() {
        Double averageConsumptionPerKm = this.averageConsumptionPerKm;
        int averageHash = (averageConsumptionPerKm == null ? 0 : averageConsumptionPerKm.hashCode()) * 31;
        Double totalConsumption = this.totalConsumption;
        int totalHash = (averageHash + (totalConsumption == null ? 0 : totalConsumption.hashCode())) * 31;
        Double distanceInKm = this.distanceInKm;
        return totalHash + (distanceInKm != null ? distanceInKm.hashCode() : 0);
    }
}
