/*
 * Holds three usage lists and a usable points total, each nullable and returned as-is by its
 * getter. equals and hashCode combine all four fields in the same order, comparing lists element
 * by element through each element type's equals. toString prints all four.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing this object also serializes every element of the three lists, so the Bramevan
 * element types must be Serializable or writing fails with NotSerializableException. No
 * serialVersionUID is declared, so a change to the class shape breaks earlier serialized data.
 */
public final class ProductPackageListResponse implements Serializable {
    private ArrayList<BramevanProductUsages> productUsages;
    private ArrayList<BramevanPackagesUsages> packagesUsages;
    private ArrayList<MelbeRoUsages> pointUsages;
    private Double usablePoints;

    /**
     * Returns the stored list, not a copy, so adding or removing items through it changes this
     * object's equals and hashCode.
     */
    public final ArrayList<BramevanPackagesUsages> getPackagesUsages() {
        return this.packagesUsages;
    }

    public final ArrayList<MelbeRoUsages> getPointUsages() {
        return this.pointUsages;
    }

    public final ArrayList<BramevanProductUsages> getProductUsages() {
        return this.productUsages;
    }

    public final Double getUsablePoints() {
        return this.usablePoints;
    }

    @Override
    public final String toString() {
        return a_2.g("ProductPackageListResponse(productUsages=").append(this.productUsages).append(", packagesUsages=")
                .append(this.packagesUsages).append(", pointUsages=").append(this.pointUsages).append(", usablePoints=")
                .append(this.usablePoints).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Each list hash is folded with multiplier 31, null counting as 0, and usablePoints is
        // added last. A null usablePoints and 0.0 both contribute 0 because Double.hashCode(0.0)
        // is 0, so those two objects share a hash while equals tells them apart.
        ArrayList<?> usages = this.productUsages;
        int tail = 0;
        int result = (usages == null ? 0 : usages.hashCode()) * 31;
        usages = this.packagesUsages;
        result = (result + (usages == null ? 0 : usages.hashCode())) * 31;
        usages = this.pointUsages;
        result = (result + (usages == null ? 0 : usages.hashCode())) * 31;
        Double points = this.usablePoints;
        if (points != null) {
            tail = points.hashCode();
        }

        return result + tail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProductPackageListResponse)) {
            return false;
        } else {
            ProductPackageListResponse response = (ProductPackageListResponse) o;
            if (!Intrinsics.areEqual(this.productUsages, response.productUsages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.packagesUsages, response.packagesUsages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pointUsages, response.pointUsages)) {
                return false;
            } else {
                // The (Object) cast compares usablePoints with Double.equals, so 0.0 and -0.0 are
                // unequal even though 0.0 == -0.0 holds for primitives.
                return Intrinsics.areEqual((Object) this.usablePoints, response.usablePoints);
            }
        }
    }
}
