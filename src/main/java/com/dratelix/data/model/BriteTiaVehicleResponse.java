/*
 * Holds a vehicle record with a plate, brand, model, make, kind, two insurance end values and a
 * VIN, each readable through its own getter. Fields are declared alphabetically, but toString,
 * equals and hashCode process them plate first, in the same order BriteTiaVehicleRequest uses
 * minus its approval flag.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class BriteTiaVehicleResponse {
    private String brand;
    private String kind;
    private String make;
    private String model;
    /**
     * The one field hashCode reads without a null guard, so a response must carry a plate before
     * it is hashed.
     */
    private String plate;
    private String privateInsuranceEnd;
    private String publicInsuranceEnd;
    private String vehicleVin;

    /**
     * Getters return the stored references directly and the class defines no setters, so nothing
     * here can change a value after the object is populated.
     */
    public final String getBrand() {
        return this.brand;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getMake() {
        return this.make;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getPlate() {
        return this.plate;
    }

    public final String getPrivateInsuranceEnd() {
        return this.privateInsuranceEnd;
    }

    public final String getPublicInsuranceEnd() {
        return this.publicInsuranceEnd;
    }

    /**
     * Returned as stored; no format check is applied to the VIN anywhere in this class.
     */
    public final String getVehicleVin() {
        return this.vehicleVin;
    }

    @Override
    public final String toString() {
        return "BriteTiaVehicleResponse(plate=" + this.plate + ", brand=" + this.brand + ", model=" + this.model + ", make=" + this.make + ", kind=" + this.kind + ", privateInsuranceEnd=" + this.privateInsuranceEnd + ", publicInsuranceEnd=" + this.publicInsuranceEnd + ", vehicleVin=" + this.vehicleVin + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriteTiaVehicleResponse)) {
            return false;
        }
        BriteTiaVehicleResponse response = (BriteTiaVehicleResponse) other;
        // Comparison stops at the first differing field, checking plate, brand, model, make, kind,
        // both insurance ends and then the VIN; nulls on both sides count as equal.
        if (!Intrinsics.areEqual(this.plate, response.plate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, response.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, response.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.make, response.make)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, response.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateInsuranceEnd, response.privateInsuranceEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicInsuranceEnd, response.publicInsuranceEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleVin, response.vehicleVin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when plate is null; every later field maps null to 0.
        int result = this.plate.hashCode();
        String brand = this.brand;
        int result2 = brand == null ? 0 : brand.hashCode();
        String model = this.model;
        int result3 = model == null ? 0 : model.hashCode();
        String make = this.make;
        int result4 = make == null ? 0 : make.hashCode();
        String kind = this.kind;
        int result5 = kind == null ? 0 : kind.hashCode();
        String privateInsuranceEnd = this.privateInsuranceEnd;
        int result6 = privateInsuranceEnd == null ? 0 : privateInsuranceEnd.hashCode();
        String publicInsuranceEnd = this.publicInsuranceEnd;
        int result7 = publicInsuranceEnd == null ? 0 : publicInsuranceEnd.hashCode();
        String vehicleVin = this.vehicleVin;
        int result8 = vehicleVin == null ? 0 : vehicleVin.hashCode();
        // Eight-term fold; for plate "A" with everything else null the hash is 65 multiplied by 31
        // seven times, computed with int overflow wrapping.
        return (((((((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31) + result6) * 31) + result7) * 31) + result8;
    }
}
