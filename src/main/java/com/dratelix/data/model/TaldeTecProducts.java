/*
 * Pairs a product code with a nullable quantity for a pre-init request. Both values are fixed by
 * the constructor, and equals and hashCode use the same two fields.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TaldeTecProducts implements Serializable {
    private final String code;
    private final Integer quantity;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = a_2.g("TaldeTecProducts(code=")
                .append(this.code)
                .append(", quantity=");

        return g.j(stringBuilder, this.quantity, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TaldeTecProducts)) {
            return false;
        } else {
            TaldeTecProducts other = (TaldeTecProducts) o;
            // Two null codes, or two null quantities, compare as equal.
            if (!Intrinsics.areEqual(this.code, other.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, other.quantity)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int quantityHash = 0;
        int codeHash;
        if (this.code == null) {
            codeHash = 0;
        } else {
            codeHash = this.code.hashCode();
        }

        if (this.quantity != null) {
            quantityHash = this.quantity.hashCode();
        }

        // Null fields count as 0, and an Integer hashes to its own value. Example: code null and
        // quantity 3 give 0 × 31 + 3 = 3, while code "A" and quantity 3 give 65 × 31 + 3 = 2018.
        return codeHash * 31 + quantityHash;
    }

    public TaldeTecProducts(String code, Integer quantity) {
        this.code = code;
        this.quantity = quantity;
    }
}
