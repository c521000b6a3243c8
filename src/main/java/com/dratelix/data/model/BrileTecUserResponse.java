/*
 * Holds a user record of six string fields, any of which may be null; only plateNumber has a
 * getter, and the rest are read solely by toString, equals and hashCode. Those three methods walk
 * the fields in the same order, plateNumber first, which differs from declaration order.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class BrileTecUserResponse {
    private String cardNumber;
    private String lastUpdateDate;
    private String phoneNumber;
    private String plateNumber;
    private String registryDate;
    private String virtualCardNumber;

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    @Override
    public final String toString() {
        return "BrileTecUserResponse(plateNumber=" + this.plateNumber + ", cardNumber=" + this.cardNumber + ", phoneNumber=" + this.phoneNumber + ", virtualCardNumber=" + this.virtualCardNumber + ", registryDate=" + this.registryDate + ", lastUpdateDate=" + this.lastUpdateDate + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrileTecUserResponse)) {
            return false;
        }
        BrileTecUserResponse response = (BrileTecUserResponse) other;
        // Fields are compared in the same order hashCode folds them, and the first mismatch
        // returns false; two nulls count as equal.
        if (!Intrinsics.areEqual(this.plateNumber, response.plateNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, response.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, response.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.virtualCardNumber, response.virtualCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registryDate, response.registryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdateDate, response.lastUpdateDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String plateNumber = this.plateNumber;
        // Each null field contributes 0, so an instance with every field null hashes to 0.
        int result = plateNumber == null ? 0 : plateNumber.hashCode();
        String cardNumber = this.cardNumber;
        int result2 = cardNumber == null ? 0 : cardNumber.hashCode();
        String phoneNumber = this.phoneNumber;
        int result3 = phoneNumber == null ? 0 : phoneNumber.hashCode();
        String virtualCardNumber = this.virtualCardNumber;
        int result4 = virtualCardNumber == null ? 0 : virtualCardNumber.hashCode();
        String registryDate = this.registryDate;
        int result5 = registryDate == null ? 0 : registryDate.hashCode();
        String lastUpdateDate = this.lastUpdateDate;
        int result6 = lastUpdateDate == null ? 0 : lastUpdateDate.hashCode();
        // A 31-multiplier fold in plateNumber, cardNumber, phoneNumber, virtualCardNumber,
        // registryDate, lastUpdateDate order; reordering these terms changes every hash value,
        // though equality is unaffected.
        return (((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31) + result6;
    }
}
