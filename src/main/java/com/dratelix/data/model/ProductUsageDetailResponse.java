/*
 * Holds a product usage summary with an id, a title, remaining and total counts and a pastUsages
 * string, and defines equals, hashCode and toString over those five fields.
 */
package com.dratelix.data.model;

import hashing.ServiceLocator;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductUsageDetailResponse {

    private int id;

    private String pastUsages;

    private int remainingProduct;

    private String title;

    private int totalProduct;

    @Override
    public final int hashCode() {
        // Starts from id * 31, passes title through ServiceLocator.accumulateHash, then adds
        // remainingProduct and totalProduct, each followed by a multiply by 31, and adds
        // pastUsages last; pastUsages is dereferenced directly, so it must be non-null here or
        // hashCode throws NullPointerException, even though equals accepts null for it.
        return this.pastUsages.hashCode() + ((((ServiceLocator.accumulateHash(this.title, this.id * 31, 31) + this.remainingProduct) * 31) + this.totalProduct) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("ProductUsageDetailResponse(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", remainingProduct=");
        builder.append(this.remainingProduct);
        builder.append(", totalProduct=");
        builder.append(this.totalProduct);
        builder.append(", pastUsages=");
        return d_2.e(builder, this.pastUsages, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductUsageDetailResponse)) {
            return false;
        }
        ProductUsageDetailResponse productUsageDetailResponse = (ProductUsageDetailResponse) obj;
        // The int fields compare with ==, while title and pastUsages use null-safe
        // Intrinsics.areEqual.
        return this.id == productUsageDetailResponse.id && Intrinsics.areEqual(this.title, productUsageDetailResponse.title) && this.remainingProduct == productUsageDetailResponse.remainingProduct && this.totalProduct == productUsageDetailResponse.totalProduct && Intrinsics.areEqual(this.pastUsages, productUsageDetailResponse.pastUsages);
    }
}
