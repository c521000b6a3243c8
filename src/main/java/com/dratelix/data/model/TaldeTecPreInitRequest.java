/*
 * Carries the body of a pre-init request: a sales type, a station code and a list of
 * TaldeTecProducts, all fixed at construction. equals and hashCode cover the same three fields.
 * The product list is compared element by element through TaldeTecProducts.equals.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class TaldeTecPreInitRequest implements Serializable {
    private final String salesType;
    private final String stationCode;
    /**
     * The list is stored as passed, not copied, so any later change the caller makes to it also
     * changes this request.
     */
    private final List<TaldeTecProducts> products;

    @Override
    public final String toString() {
        // Unlike the other models, this one appends the closing ')' itself and returns the
        // builder's text directly.
        StringBuilder stringBuilder = a_2.g("TaldeTecPreInitRequest(salesType=")
                .append(this.salesType)
                .append(", stationCode=")
                .append(this.stationCode)
                .append(", products=")
                .append(this.products)
                .append(')');

        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TaldeTecPreInitRequest)) {
            return false;
        } else {
            TaldeTecPreInitRequest other = (TaldeTecPreInitRequest) o;
            if (!Intrinsics.areEqual(this.salesType, other.salesType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stationCode, other.stationCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.products, other.products)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int productsHash = 0;
        int salesTypeHash;
        if (this.salesType == null) {
            salesTypeHash = 0;
        } else {
            salesTypeHash = this.salesType.hashCode();
        }

        int stationCodeHash;
        if (this.stationCode == null) {
            stationCodeHash = 0;
        } else {
            stationCodeHash = this.stationCode.hashCode();
        }

        if (this.products != null) {
            productsHash = this.products.hashCode();
        }

        // Null fields hash to 0. Example: salesType and stationCode both null with an empty
        // products list give (0 × 31 + 0) × 31 + 1 = 1, because an empty List hashes to 1.
        return (salesTypeHash * 31 + stationCodeHash) * 31 + productsHash;
    }

    public TaldeTecPreInitRequest(String salesType,
                                   String stationCode,
                                   List<TaldeTecProducts> products) {
        this.salesType = salesType;
        this.stationCode = stationCode;
        this.products = products;
    }
}
