/*
 * Holds one basket line as eleven nullable values: code, name, image link, count, description,
 * prices, weight with its unit, tax rate and balance. Getters expose only some of them. equals and
 * hashCode are value-based over all eleven fields in declaration order, and toString lists them.
 * It implements Serializable but does not extend PreInitBasketAbstraction, so it is a separate
 * type from the main and custom basket classes and never compares equal to them.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PreInitBasket implements Serializable {
    private String code;
    private String name;
    private String imageUrl;
    /**
     * Boxed Integer, so quantity can be null; a caller that unboxes it must check for null first.
     */
    private Integer quantity;
    private String description;
    private Double unitPrice;
    private Double weight;
    private String weightUnit;
    private Double taxRate;
    private Double discountedUnitPrice;
    private Integer balance;

    public final String getName() {
        return name;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    public final Double getUnitPrice() {
        return unitPrice;
    }

    public final Double getWeight() {
        return weight;
    }

    public final String getWeightUnit() {
        return weightUnit;
    }

    public final Double getDiscountedUnitPrice() {
        return discountedUnitPrice;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public final String toString() {
        return g.j(a_2.g("PreInitBasket(code=").append(this.code).append(", name=").append(this.name).append(", imageUrl=")
                .append(this.imageUrl).append(", quantity=").append(this.quantity).append(", description=").append(this.description)
                .append(", unitPrice=").append(this.unitPrice).append(", weight=").append(this.weight).append(", weightUnit=")
                .append(this.weightUnit).append(", taxRate=").append(this.taxRate).append(", discountedUnitPrice=")
                .append(this.discountedUnitPrice).append(", balance="), this.balance, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // Returns true only when the argument is also a PreInitBasket. A null argument, or a
        // PreInitMainBasket or PreInitCustomBasket holding the same values, fails the instanceof
        // test and returns false.
        if (this == o) {
            return true;
        } else if (!(o instanceof PreInitBasket)) {
            return false;
        } else {
            PreInitBasket basket = (PreInitBasket) o;
            // Intrinsics.areEqual treats two nulls as equal and one null as unequal, and otherwise
            // calls equals. Fields are checked in declaration order, and the first mismatch
            // returns false.
            if (!Intrinsics.areEqual(this.code, basket.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, basket.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, basket.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, basket.quantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, basket.description)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.unitPrice, basket.unitPrice)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.weight, basket.weight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weightUnit, basket.weightUnit)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.taxRate, basket.taxRate)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.discountedUnitPrice, basket.discountedUnitPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.balance, basket.balance)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Builds the hash by adding each field's hash, with null counting as 0, then multiplying
        // the running sum by 31; balance is added last without a multiply. With only code set, the
        // result is code.hashCode() times 31^10, wrapping on int overflow. With only balance = 5,
        // it is 5.
        String textField = this.code;
        int tail = 0;
        int result = (textField == null ? 0 : textField.hashCode()) * 31;
        textField = this.name;
        result = (result + (textField == null ? 0 : textField.hashCode())) * 31;
        textField = this.imageUrl;
        result = (result + (textField == null ? 0 : textField.hashCode())) * 31;
        Integer intField = this.quantity;
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        textField = this.description;
        result = (result + (textField == null ? 0 : textField.hashCode())) * 31;
        Double doubleField = this.unitPrice;
        result = (result + (doubleField == null ? 0 : doubleField.hashCode())) * 31;
        doubleField = this.weight;
        result = (result + (doubleField == null ? 0 : doubleField.hashCode())) * 31;
        textField = this.weightUnit;
        result = (result + (textField == null ? 0 : textField.hashCode())) * 31;
        doubleField = this.taxRate;
        result = (result + (doubleField == null ? 0 : doubleField.hashCode())) * 31;
        doubleField = this.discountedUnitPrice;
        result = (result + (doubleField == null ? 0 : doubleField.hashCode())) * 31;
        intField = this.balance;
        if (intField != null) {
            tail = intField.hashCode();
        }

        return result + tail;
    }
}
