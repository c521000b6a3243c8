/*
 * Immutable product code and quantity pair that serves as the element type of the transaction
 * request lists. It implements Serializable so it can go through Java serialization.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class InitProductPackageArray implements Serializable {

    private final String code;
    private final Integer quantity;

    public InitProductPackageArray(String code, Integer quantity) {
        this.code = code;
        this.quantity = quantity;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("InitProductPackageArray(code=");
        sb.append(this.code);
        sb.append(", quantity=");
        return g.j(sb, this.quantity, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitProductPackageArray)) {
            return false;
        }
        // Code is compared first. Quantity decides only when the codes match, and two nulls count
        // as a match.
        if (!Intrinsics.areEqual(this.code, ((InitProductPackageArray) obj).code)) {
            return false;
        }
        return Intrinsics.areEqual(this.quantity, ((InitProductPackageArray) obj).quantity);
    }

    @Override
    public final int hashCode() {
        // The branches reproduce 31 * hash(code) + hash(quantity), with null counting as 0.
        // Examples: code null and quantity 2 give 2; code "a" and quantity null give 97 * 31 =
        // 3007; both set give 3009.
        if (this.code == null) {
            return this.quantity == null ? 0 : this.quantity.hashCode();
        }
        if (this.quantity == null) {
            return this.code == null ? 0 : this.code.hashCode() * 31;
        }

        return this.quantity.hashCode() + this.code.hashCode() * 31;
    }
}
