/*
 * Groups a named point total with its list of BriteTiaPointsDetail entries, exposing each field
 * through a getter plus getTitle and getTotalPoint, which return name and point. equals and
 * hashCode cover all three fields.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BriteTiaPoints {
    private ArrayList<BriteTiaPointsDetail> details;
    private String name;
    private Double point;

    public final ArrayList<BriteTiaPointsDetail> getDetails() {
        return this.details;
    }

    public final String getName() {
        return this.name;
    }

    public final Double getPoint() {
        return this.point;
    }

    @Override
    public final String toString() {
        return "BriteTiaPoints(details=" + this.details + ", name=" + this.name + ", point=" + this.point + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriteTiaPoints)) {
            return false;
        }
        BriteTiaPoints points = (BriteTiaPoints) other;
        // ArrayList equality compares sizes and then elements pairwise in order, so the same
        // details in a different order are unequal.
        if (!Intrinsics.areEqual(this.details, points.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, points.name)) {
            return false;
        }
        // Double.equals compares bit patterns, so two NaN points are equal while 0.0 and -0.0 are
        // not.
        if (!Intrinsics.areEqual((Object) this.point, points.point)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // details is dereferenced without a null check, so it must be non-null to hash, whereas a
        // null name or point just contributes 0.
        int result = this.details.hashCode();
        String name = this.name;
        int result2 = name == null ? 0 : name.hashCode();
        Double point = this.point;
        int result3 = point == null ? 0 : point.hashCode();
        return (((result * 31) + result2) * 31) + result3;
    }

    /** name under the name some screens read it by. */
    public final String getTitle() {
        return this.name;
    }

    /** point under the name some screens read it by. */
    public final Double getTotalPoint() {
        return this.point;
    }
}
