/*
 * Holds one entry of a points list: an earned date, a name and a point value, all nullable.
 * Getters expose name and point, with getTitle as a second route to name; earnedDate is read only
 * by toString, equals and hashCode.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class BriteTiaPointsDetail {
    private String earnedDate;
    private String name;
    private Double point;

    public final String getName() {
        return this.name;
    }

    public final Double getPoint() {
        return this.point;
    }

    @Override
    public final String toString() {
        return "BriteTiaPointsDetail(earnedDate=" + this.earnedDate + ", name=" + this.name + ", point=" + this.point + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriteTiaPointsDetail)) {
            return false;
        }
        BriteTiaPointsDetail detail = (BriteTiaPointsDetail) other;
        if (!Intrinsics.areEqual(this.earnedDate, detail.earnedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, detail.name)) {
            return false;
        }
        // point is a boxed Double, so equality follows Double.equals: NaN matches NaN, but 0.0
        // does not match -0.0.
        if (!Intrinsics.areEqual((Object) this.point, detail.point)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String earnedDate = this.earnedDate;
        int result = earnedDate == null ? 0 : earnedDate.hashCode();
        String name = this.name;
        int result2 = name == null ? 0 : name.hashCode();
        Double point = this.point;
        int result3 = point == null ? 0 : point.hashCode();
        // With every field null the hash is 0; with only point set, the result is point.hashCode()
        // because the two leading terms are 0.
        return (((result * 31) + result2) * 31) + result3;
    }

    /** name under the name some screens read it by. */
    public final String getTitle() {
        return this.name;
    }
}
