/*
 * Carries one price entry: an id, long and short product names, a Double amount and a product
 * code. Getters expose the amount, code and long name. equals, hashCode and toString cover all
 * five fields in the same order.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Price entry whose five fields may be null.
 */
public final class PriceResponse {
    private String id;
    private String productName;
    private String productShortName;
    /**
     * Boxed Double; check a null amount before unboxing it to a primitive.
     */
    private Double amount;
    private String productCode;

    public final Double getAmount() {
        return this.amount;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final String getProductName() {
        return this.productName;
    }

    @Override
    public final String toString() {
        return d_2.e(a_2.g("PriceResponse(id=").append(this.id).append(", productName=").append(this.productName)
                .append(", productShortName=").append(this.productShortName).append(", amount=").append(this.amount)
                .append(", productCode="), this.productCode, ')');
    }

    /**
     * Like equals, hashCode accepts a null id. Each of the five fields counts as 0 when null.
     */
    @Override
    public final int hashCode() {
        // id is folded first, so its hash ends up multiplied by 31^4. productCode is added last
        // without a multiply, so with only productCode "X" set the hash is 88.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String textField = this.productName;
        int tail = 0;
        result = (result + (textField == null ? 0 : textField.hashCode())) * 31;
        textField = this.productShortName;
        result = (result + (textField == null ? 0 : textField.hashCode())) * 31;
        Double doubleField = this.amount;
        result = (result + (doubleField == null ? 0 : doubleField.hashCode())) * 31;
        textField = this.productCode;
        if (textField != null) {
            tail = textField.hashCode();
        }

        return result + tail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PriceResponse)) {
            return false;
        } else {
            PriceResponse response = (PriceResponse) o;
            // Fields are compared null-safely in declaration order, and the first mismatch returns
            // false. A null argument has already failed the instanceof test.
            if (!Intrinsics.areEqual(this.id, response.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productName, response.productName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productShortName, response.productShortName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.amount, response.amount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.productCode, response.productCode);
            }
        }
    }
}
