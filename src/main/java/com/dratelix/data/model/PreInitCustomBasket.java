/*
 * Represents an editable basket line built from eleven values plus an error flag. Every value is
 * fixed at construction except two: quantity, which setQuantity can replace, and hasError, which
 * starts FALSE and markError sets to true. PreInitCustomBasket$Companion$map$1 builds instances
 * from a PreInitMainBasket. equals, hashCode and toString cover all twelve fields, so changing
 * quantity or marking an error changes both equality and the hash.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PreInitCustomBasket extends PreInitBasketAbstraction implements Serializable {
    /**
     * Companion declares no members, so this constant carries no behaviour.
     */
    public static final PreInitCustomBasket.Companion Companion = new PreInitCustomBasket.Companion();
    private final String code;
    private final String name;
    private final String imageUrl;
    private Integer quantity;
    private final String description;
    private final Double unitPrice;
    private final Double weight;
    private final String weightUnit;
    private final Double taxRate;
    private final Double discountedUnitPrice;
    private final Integer balance;
    /**
     * Boxed Boolean; the constructor sets it to FALSE, so a fresh line reads as error-free rather
     * than null.
     */
    private Boolean hasError;

    /**
     * Any argument may be null; nothing is checked or converted, and the values are stored exactly
     * as given.
     */
    public PreInitCustomBasket(String code, String name, String imageUrl, Integer quantity, String description,
            Double unitPrice, Double weight, String weightUnit, Double taxRate, Double discountedUnitPrice,
            Integer balance) {
        super();
        this.code = code;
        this.name = name;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.description = description;
        this.unitPrice = unitPrice;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.taxRate = taxRate;
        this.discountedUnitPrice = discountedUnitPrice;
        this.balance = balance;
        this.hasError = Boolean.FALSE;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final Double getUnitPrice() {
        return this.unitPrice;
    }

    /**
     * Replaces the only mutable value field. Because quantity takes part in equals and hashCode,
     * do not change an instance this way while it is held as a key in a hash set or map.
     */
    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final Integer getBalance() {
        return this.balance;
    }

    public final Boolean getHasError() {
        return this.hasError;
    }

    /**
     * One-way: no method in this class sets hasError back to false, so a marked line stays marked.
     * Marking also changes equals and hashCode.
     */
    public final void markError() {
        this.hasError = true;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final String getWeightUnit() {
        return this.weightUnit;
    }

    public final Double getDiscountedUnitPrice() {
        return this.discountedUnitPrice;
    }

    @Override
    public final String toString() {
        return a_2.g("PreInitCustomBasket(code=").append(this.code).append(", name=").append(this.name).append(", imageUrl=")
                .append(this.imageUrl).append(", quantity=").append(this.quantity).append(", description=").append(this.description)
                .append(", unitPrice=").append(this.unitPrice).append(", weight=").append(this.weight).append(", weightUnit=")
                .append(this.weightUnit).append(", taxRate=").append(this.taxRate).append(", discountedUnitPrice=")
                .append(this.discountedUnitPrice).append(", balance=").append(this.balance).append(", hasError=").append(this.hasError)
                .append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PreInitCustomBasket)) {
            return false;
        } else {
            PreInitCustomBasket basket = (PreInitCustomBasket) o;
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
                // hasError is compared last, so two lines with identical values still differ when
                // only one of them has been marked.
                return Intrinsics.areEqual(this.hasError, basket.hasError);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as the other basket classes, except that balance is
        // also multiplied and hasError is added last. Boolean.hashCode gives 1237 for false and
        // 1231 for true. With every other field null, a new line therefore hashes to 1237 and a
        // marked one to 1231.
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
        result = (result + (intField == null ? 0 : intField.hashCode())) * 31;
        Boolean boolField = this.hasError;
        if (boolField != null) {
            tail = boolField.hashCode();
        }

        return result + tail;
    }

    public static final class Companion {
    }
}
