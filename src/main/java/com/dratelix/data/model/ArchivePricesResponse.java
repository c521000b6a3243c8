/*
 * Holds one archived price entry: a date, an amount and a product name, short name and code. Only
 * amount and productName have getters, but the other three still take part in equals, hashCode and
 * toString, so entries that differ only there are unequal.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ArchivePricesResponse {
    /**
     * Boxed Double, so an amount can be null, and getAmount then returns null rather than a
     * number.
     */
    private Double amount;
    private String priceDate;
    private String productCode;
    private String productName;
    private String productShortName;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("ArchivePricesResponse(priceDate=");
        builder.append(this.priceDate);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", productShortName=");
        builder.append(this.productShortName);
        builder.append(", productCode=");
        return d_2.e(builder, this.productCode, ')');
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final String getProductName() {
        return this.productName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivePricesResponse)) {
            return false;
        }
        ArchivePricesResponse archivePricesResponse = (ArchivePricesResponse) obj;
        if (!Intrinsics.areEqual(this.priceDate, archivePricesResponse.priceDate)) {
            return false;
        }
        // The Object cast routes the comparison through Double.equals, which matches NaN with NaN
        // and tells 0.0 apart from -0.0, in step with Double.hashCode below.
        if (!Intrinsics.areEqual((Object) this.amount, archivePricesResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, archivePricesResponse.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productShortName, archivePricesResponse.productShortName)) {
            return false;
        }
        return Intrinsics.areEqual(this.productCode, archivePricesResponse.productCode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String priceDate = this.priceDate;
        // Fields fold in as (result + hash) * 31 with 0 for null; for example a null priceDate and
        // an amount of 0.0, whose Double hash is 0, leave the result at 0 after the amount step.
        int result = (priceDate == null ? 0 : priceDate.hashCode()) * 31;
        Double amount = this.amount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        String productName = this.productName;
        result = (result + (productName == null ? 0 : productName.hashCode())) * 31;
        String productShortName = this.productShortName;
        result = (result + (productShortName == null ? 0 : productShortName.hashCode())) * 31;
        String productCode = this.productCode;
        return result + (productCode != null ? productCode.hashCode() : 0);
    }
}
