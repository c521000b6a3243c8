/*
 * Holds one usage-transaction record of four optional strings (title, usageDate, stationName,
 * productName) and gives it value semantics. toString lists the fields in declaration order,
 * equals compares all four with null-safe equality, and hashCode folds them in the same order so
 * equal objects hash alike.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class BramevanUsageTransactionsResponse {

    private final String title = null;

    private final String usageDate = null;

    private final String stationName = null;

    private final String productName = null;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("BramevanUsageTransactionsResponse(title=");
        builder.append(this.title);
        builder.append(", usageDate=");
        builder.append(this.usageDate);
        builder.append(", stationName=");
        builder.append(this.stationName);
        builder.append(", productName=");
        return d_2.e(builder, this.productName, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BramevanUsageTransactionsResponse)) {
            return false;
        }
        BramevanUsageTransactionsResponse bramevanUsageTransactionsResponse = (BramevanUsageTransactionsResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so any two records whose fields are all null are equal.
        return Intrinsics.areEqual(this.title, bramevanUsageTransactionsResponse.title) && Intrinsics.areEqual(this.usageDate, bramevanUsageTransactionsResponse.usageDate) && Intrinsics.areEqual(this.stationName, bramevanUsageTransactionsResponse.stationName) && Intrinsics.areEqual(this.productName, bramevanUsageTransactionsResponse.productName);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Each step multiplies the running total by 31 before the next field is added, with null
        // counting as 0; four null fields therefore hash to 0.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String usageDate = this.usageDate;
        int usageDateHash = (titleHash + (usageDate == null ? 0 : usageDate.hashCode())) * 31;
        String stationName = this.stationName;
        int stationNameHash = (usageDateHash + (stationName == null ? 0 : stationName.hashCode())) * 31;
        String productName = this.productName;
        return stationNameHash + (productName != null ? productName.hashCode() : 0);
    }
}
