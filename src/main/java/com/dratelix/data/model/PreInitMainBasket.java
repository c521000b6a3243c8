/*
 * Holds one basket line as eleven nullable values. Every field has a getter and the class declares
 * no setter. It is the source that PreInitCustomBasket$Companion$map$1 copies into an editable
 * PreInitCustomBasket. equals and hashCode are value-based over the same eleven fields in
 * declaration order, and toString lists them. It shares PreInitBasketAbstraction with
 * PreInitCustomBasket, but equality holds only between two PreInitMainBasket instances.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.recyclerview.widget.g;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PreInitMainBasket extends PreInitBasketAbstraction implements Serializable {
    private String code;
    private String name;
    private String imageUrl;
    /**
     * Boxed, so quantity may be null; code that unboxes it must check first.
     */
    private Integer quantity;
    private String description;
    private Double unitPrice;
    private Double weight;
    private String weightUnit;
    private Double taxRate;
    private Double discountedUnitPrice;
    private Integer balance;

    public final Double getTaxRate() {
        return this.taxRate;
    }

    public final Double getUnitPrice() {
        return this.unitPrice;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getWeightUnit() {
        return this.weightUnit;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Double getDiscountedUnitPrice() {
        return this.discountedUnitPrice;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final Integer getBalance() {
        return this.balance;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return g.j(a_2.g("PreInitMainBasket(code=").append(this.code).append(", name=").append(this.name).append(", imageUrl=")
                .append(this.imageUrl).append(", quantity=").append(this.quantity).append(", description=").append(this.description)
                .append(", unitPrice=").append(this.unitPrice).append(", weight=").append(this.weight).append(", weightUnit=")
                .append(this.weightUnit).append(", taxRate=").append(this.taxRate).append(", discountedUnitPrice=")
                .append(this.discountedUnitPrice).append(", balance="), this.balance, ')');
    }

    @Override
    public final int hashCode() {
        // Folds the eleven fields with multiplier 31, with nulls counting as 0, and adds balance
        // last without a multiply. For example, code = "A" alone gives 65 times 31^10 with int
        // wrap-around, and balance = 3 alone gives 3.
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

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PreInitMainBasket)) {
            return false;
        } else {
            PreInitMainBasket basket = (PreInitMainBasket) o;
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
            } else {
                // balance is compared last and its result returned directly; two nulls count as
                // equal.
                return Intrinsics.areEqual(this.balance, basket.balance);
            }
        }
    }
}
