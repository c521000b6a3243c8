/*
 * Request body naming a station code and a list of product code and quantity entries, compared by
 * value over both. Either constructor argument may be null. equals treats a null as matching only
 * another null, and hashCode counts it as 0.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InitProductTransactionRequest {

    private final String stationCode;
    private final ArrayList<InitProductPackageArray> products;

    public InitProductTransactionRequest(String stationCode, ArrayList<InitProductPackageArray> products) {
        this.stationCode = stationCode;
        this.products = products;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("InitProductTransactionRequest(stationCode=");
        sb.append(this.stationCode);
        sb.append(", products=");

        return d_2.f(sb, this.products, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitProductTransactionRequest)) {
            return false;
        }
        // Station is compared first, then the list element by element in order.
        if (!Intrinsics.areEqual(this.stationCode, ((InitProductTransactionRequest) obj).stationCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.products, ((InitProductTransactionRequest) obj).products);
    }

    @Override
    public final int hashCode() {
        // Example: station "a" with null products hashes to 97 * 31 = 3007. An empty ArrayList
        // hashes to 1, so station "a" with an empty list gives 3008.
        if (this.stationCode == null) {
            return this.products == null ? 0 : this.products.hashCode();
        }
        if (this.products == null) {
            return this.stationCode == null ? 0 : this.stationCode.hashCode() * 31;
        }

        return this.products.hashCode() + this.stationCode.hashCode() * 31;
    }
}
