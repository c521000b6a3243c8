/*
 * Immutable request carrying a plate, vehicle description fields, two insurance end values, a VIN
 * and a nullable isApproved flag, all fixed by the constructor. It has the same eight string
 * fields as BriteTiaVehicleResponse plus isApproved, and equals, hashCode and toString walk them
 * in constructor-parameter order.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class BriteTiaVehicleRequest {
    private final String plate;
    private final String brand;
    private final String model;
    private final String make;
    private final String kind;
    private final String privateInsuranceEnd;
    private final String publicInsuranceEnd;
    private final String vehicleVin;
    /**
     * A boxed Boolean, so it has three states, true, false and null, and equals keeps null
     * distinct from false.
     */
    private final Boolean isApproved;

    /**
     * No argument is checked; plate must be non-null for hashCode to work, while every other
     * argument may be null.
     */
    public BriteTiaVehicleRequest(String plate, String brand, String model, String make, String kind, String privateInsuranceEnd, String publicInsuranceEnd, String vehicleVin, Boolean isApproved) {
        this.plate = plate;
        this.brand = brand;
        this.model = model;
        this.make = make;
        this.kind = kind;
        this.privateInsuranceEnd = privateInsuranceEnd;
        this.publicInsuranceEnd = publicInsuranceEnd;
        this.vehicleVin = vehicleVin;
        this.isApproved = isApproved;
    }

    @Override
    public final String toString() {
        return "BriteTiaVehicleRequest(plate=" + this.plate + ", brand=" + this.brand + ", model=" + this.model + ", make=" + this.make + ", kind=" + this.kind + ", privateInsuranceEnd=" + this.privateInsuranceEnd + ", publicInsuranceEnd=" + this.publicInsuranceEnd + ", vehicleVin=" + this.vehicleVin + ", isApproved=" + this.isApproved + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriteTiaVehicleRequest)) {
            return false;
        }
        BriteTiaVehicleRequest request = (BriteTiaVehicleRequest) other;
        if (!Intrinsics.areEqual(this.plate, request.plate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, request.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, request.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.make, request.make)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, request.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateInsuranceEnd, request.privateInsuranceEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicInsuranceEnd, request.publicInsuranceEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vehicleVin, request.vehicleVin)) {
            return false;
        }
        // Intrinsics.areEqual treats null and Boolean.FALSE as different, so a request with no
        // approval value never equals one marked false.
        if (!Intrinsics.areEqual(this.isApproved, request.isApproved)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plate alone is hashed without a null check; each of the following eight terms falls back
        // to 0 on null.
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
        Boolean isApproved = this.isApproved;
        // Boolean.hashCode yields 1231 for true and 1237 for false, and null maps to 0, so the
        // three approval states give different last terms.
        int result9 = isApproved == null ? 0 : isApproved.hashCode();
        // Nine-term 31-multiplier fold; with only plate set, the result is plate.hashCode()
        // multiplied by 31 eight times, in wrapping int arithmetic.
        return (((((((((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31) + result6) * 31) + result7) * 31) + result8) * 31) + result9;
    }
}
