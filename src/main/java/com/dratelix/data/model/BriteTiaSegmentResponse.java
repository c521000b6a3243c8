/*
 * Describes a segment response with a segment value, a list of BriteTiaAdvantages, a name and a
 * code, all nullable. Only advantages and name have getters; segment and code are seen just by
 * toString, equals and hashCode, which read the fields segment first rather than in declaration
 * order.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BriteTiaSegmentResponse {
    private ArrayList<BriteTiaAdvantages> advantages;
    private String code;
    private String name;
    private String segment;

    /**
     * Returns the stored list itself, so changes made through it alter this object's equals and
     * hashCode results.
     */
    public final ArrayList<BriteTiaAdvantages> getAdvantages() {
        return this.advantages;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return "BriteTiaSegmentResponse(segment=" + this.segment + ", advantages=" + this.advantages + ", name=" + this.name + ", code=" + this.code + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriteTiaSegmentResponse)) {
            return false;
        }
        BriteTiaSegmentResponse response = (BriteTiaSegmentResponse) other;
        if (!Intrinsics.areEqual(this.segment, response.segment)) {
            return false;
        }
        // Lists match only with the same size and pairwise-equal elements in the same order, using
        // each BriteTiaAdvantages element's equals.
        if (!Intrinsics.areEqual(this.advantages, response.advantages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, response.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, response.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String segment = this.segment;
        int result = segment == null ? 0 : segment.hashCode();
        ArrayList<BriteTiaAdvantages> advantages = this.advantages;
        int result2 = advantages == null ? 0 : advantages.hashCode();
        String name = this.name;
        int result3 = name == null ? 0 : name.hashCode();
        String code = this.code;
        int result4 = code == null ? 0 : code.hashCode();
        // Every term is null-guarded, so no field has to be set for hashing; with all four null
        // the hash is 0.
        return (((((result * 31) + result2) * 31) + result3) * 31) + result4;
    }
}
