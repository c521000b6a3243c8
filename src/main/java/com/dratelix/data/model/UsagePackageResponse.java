/*
 * Holds a transaction number and a list of BramevanPackages. Only the list has a getter, while
 * trxNo still takes part in toString, equals and hashCode.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UsagePackageResponse {

    private String trxNo;

    private ArrayList<BramevanPackages> packages;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("UsagePackageResponse(trxNo=");
        builder.append(this.trxNo);
        builder.append(", packages=");
        return d_2.f(builder, this.packages, ')');
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes to it alter this object's
     * equality and hash.
     */
    public final ArrayList<BramevanPackages> getPackages() {
        return this.packages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsagePackageResponse)) {
            return false;
        }
        UsagePackageResponse usagePackageResponse = (UsagePackageResponse) obj;
        return Intrinsics.areEqual(this.trxNo, usagePackageResponse.trxNo) && Intrinsics.areEqual(this.packages, usagePackageResponse.packages);
    }

    @Override
    public final int hashCode() {
        String trxNo = this.trxNo;
        // Example: with trxNo null the first term is 0, so the result is just packages.hashCode(),
        // or 0 when packages is also null.
        int trxNoHash = (trxNo == null ? 0 : trxNo.hashCode()) * 31;
        ArrayList<BramevanPackages> packages = this.packages;
        return trxNoHash + (packages != null ? packages.hashCode() : 0);
    }
}
