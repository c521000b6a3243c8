/*
 * Describes one completed usage: an int id, station name, date, package and product names and an
 * optional productSize. toString, equals and hashCode use all six fields in declaration order.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

public final class UsageSuccessDetailResponse {

    /**
     * Primitive int, so it defaults to 0 and is compared with == rather than null-safe equality.
     */
    private int id;

    private String stationName;

    private String date;

    private String packageName;

    private String productName;

    /**
     * Boxed Integer so a missing size stays null; Integer.hashCode is the number itself.
     */
    private Integer productSize;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("UsageSuccessDetailResponse(id=");
        builder.append(this.id);
        builder.append(", stationName=");
        builder.append(this.stationName);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", productSize=");
        return g.j(builder, this.productSize, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageSuccessDetailResponse)) {
            return false;
        }
        UsageSuccessDetailResponse usageSuccessDetailResponse = (UsageSuccessDetailResponse) obj;
        // The int id check comes first, so differing ids fail before any string is compared.
        return this.id == usageSuccessDetailResponse.id && Intrinsics.areEqual(this.stationName, usageSuccessDetailResponse.stationName) && Intrinsics.areEqual(this.date, usageSuccessDetailResponse.date) && Intrinsics.areEqual(this.packageName, usageSuccessDetailResponse.packageName) && Intrinsics.areEqual(this.productName, usageSuccessDetailResponse.productName) && Intrinsics.areEqual(this.productSize, usageSuccessDetailResponse.productSize);
    }

    @Override
    public final int hashCode() {
        // Example: id 2 with every other field null gives 62, then 1922, 59582, 1847042 and
        // 57258302 after the four following multiplications, plus 0 for a null productSize. Larger
        // ids can overflow int and wrap silently.
        int idHash = this.id * 31;
        String stationName = this.stationName;
        int stationNameHash = (idHash + (stationName == null ? 0 : stationName.hashCode())) * 31;
        String date = this.date;
        int dateHash = (stationNameHash + (date == null ? 0 : date.hashCode())) * 31;
        String packageName = this.packageName;
        int packageNameHash = (dateHash + (packageName == null ? 0 : packageName.hashCode())) * 31;
        String productName = this.productName;
        int productNameHash = (packageNameHash + (productName == null ? 0 : productName.hashCode())) * 31;
        Integer productSize = this.productSize;
        return productNameHash + (productSize != null ? productSize.hashCode() : 0);
    }
}
