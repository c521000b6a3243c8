/*
 * Request body that wraps a list of product code and quantity entries, with equality and hashing
 * delegated entirely to that list.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InitPackageTransactionRequest {
    private final ArrayList<InitProductPackageArray> products;

    public InitPackageTransactionRequest(ArrayList<InitProductPackageArray> products) {
        this.products = products;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("InitPackageTransactionRequest(products=");

        return d_2.f(sb, this.products, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitPackageTransactionRequest)) {
            return false;
        }
        // ArrayList equality is element by element and depends on order. The same products in a
        // different order make unequal requests.
        return Intrinsics.areEqual(this.products, ((InitPackageTransactionRequest) obj).products);
    }

    @Override
    public final int hashCode() {
        return this.products.hashCode();
    }
}
