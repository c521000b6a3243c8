/*
 * Holds two nullable Integer counts, totalQuantity and adsQuantity, and compares and hashes them
 * as a value, though only totalQuantity has a getter and adsQuantity is read only by toString,
 * equals and hashCode.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignWithDrawResponse {
    private Integer totalQuantity;
    private Integer adsQuantity;

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("CampaignWithDrawResponse(totalQuantity=");
        sb.append(this.totalQuantity);
        sb.append(", adsQuantity=");
        return g.j(sb, this.adsQuantity, ')');
    }

    public final Integer getTotalQuantity() {
        return this.totalQuantity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignWithDrawResponse)) {
            return false;
        }
        CampaignWithDrawResponse campaignWithDrawResponse = (CampaignWithDrawResponse) other;
        if (!Intrinsics.areEqual(this.totalQuantity, campaignWithDrawResponse.totalQuantity)) {
            return false;
        }
        return Intrinsics.areEqual(this.adsQuantity, campaignWithDrawResponse.adsQuantity);
    }

    @Override
    public final int hashCode() {
        Integer totalQuantity = this.totalQuantity;
        // Integer.hashCode is the value itself, so totalQuantity = 2 and adsQuantity = 5 give 2 *
        // 31 + 5 = 67; a null count adds 0 instead.
        int result = (totalQuantity == null ? 0 : totalQuantity.hashCode()) * 31;
        Integer adsQuantity = this.adsQuantity;
        return result + (adsQuantity != null ? adsQuantity.hashCode() : 0);
    }
}
