/*
 * Gson's @SerializedName maps two JSON counts onto nullable Integer fields, and the class gives
 * that pair value-based toString, equals and hashCode.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class WithDrawResponse {

    @SerializedName("totalQuantity")
    private Integer totalQuantity;
    @SerializedName("adsQuantity")
    private Integer adsQuantity;

    public String toString() {
        return "WithDrawResponse(totalQuantity=" + this.totalQuantity + ", adsQuantity=" + this.adsQuantity + ')';
    }

    /**
     * For example, totalQuantity 2 and adsQuantity 1 give 2 * 31 + 1 = 63, and a null field counts
     * as 0.
     */
    public int hashCode() {
        return (this.totalQuantity == null ? 0 : this.totalQuantity.hashCode()) * 31 + (this.adsQuantity == null ? 0 : this.adsQuantity.hashCode());
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WithDrawResponse)) {
            return false;
        }
        WithDrawResponse response = (WithDrawResponse)object;
        // Both counts must match, and null matches only null.
        if (!Intrinsics.areEqual(this.totalQuantity, response.totalQuantity)) {
            return false;
        }
        return Intrinsics.areEqual(this.adsQuantity, response.adsQuantity);
    }
}
