/*
 * Groups a day label with its list of ArchivePricesResponse entries; equality and hashing depend
 * on both, and through the list on every field of each entry.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ArchivePricesGroupResponse {
    private String day;
    private ArrayList<ArchivePricesResponse> prices;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("ArchivePricesGroupResponse(day=");
        builder.append(this.day);
        builder.append(", prices=");
        return d_2.f(builder, this.prices, ')');
    }

    public final String getDay() {
        return this.day;
    }

    /**
     * Returns the list itself, so a caller that changes it also changes this object's equality and
     * hash.
     */
    public final ArrayList<ArchivePricesResponse> getPrices() {
        return this.prices;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivePricesGroupResponse)) {
            return false;
        }
        ArchivePricesGroupResponse archivePricesGroupResponse = (ArchivePricesGroupResponse) obj;
        if (!Intrinsics.areEqual(this.day, archivePricesGroupResponse.day)) {
            return false;
        }
        // ArrayList equality is order-sensitive and uses ArchivePricesResponse.equals per element,
        // so groups with the same prices in another order differ.
        return Intrinsics.areEqual(this.prices, archivePricesGroupResponse.prices);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String day = this.day;
        int result = (day == null ? 0 : day.hashCode()) * 31;
        ArrayList<ArchivePricesResponse> prices = this.prices;
        return result + (prices != null ? prices.hashCode() : 0);
    }
}
