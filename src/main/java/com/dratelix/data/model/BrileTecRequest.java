/*
 * Immutable request value holding a plate and a branch, both set once by the constructor; equals
 * compares both fields null-safely through Intrinsics.areEqual, and toString prints them in
 * declaration order.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class BrileTecRequest {
    private final String plate;
    private final String branch;

    public BrileTecRequest(String plate, String branch) {
        this.plate = plate;
        this.branch = branch;
    }

    @Override
    public final String toString() {
        return "BrileTecRequest(plate=" + this.plate + ", branch=" + this.branch + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrileTecRequest)) {
            return false;
        }
        BrileTecRequest request = (BrileTecRequest) other;
        if (!Intrinsics.areEqual(this.plate, request.plate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, request.branch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null before hashing; for
        // plate "A" (65) and branch "B" (66) the result is 65*31+66 = 2081.
        return (this.plate.hashCode() * 31) + this.branch.hashCode();
    }
}
