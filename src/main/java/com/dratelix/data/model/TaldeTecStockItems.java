/*
 * Describes one stock item: identifying strings, a name and description, a price with currency and
 * tax rate, a weight with its unit, a balance, an image address and a quantity. Quantity is a
 * primitive int that starts at 0 and is the only field with a setter; the rest are only read
 * through getters. Equality and hashing cover all thirteen fields in declaration order, so two
 * items with the same data but different quantities are unequal. The class is Serializable, which
 * lets it travel inside the Serializable subcategory lists that hold it.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.fragment.app.x0_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TaldeTecStockItems implements Serializable {
    private String code;
    private String barcode;
    private String name;
    private String centerStockCode;
    private String description;
    /**
     * Price, taxRate and weight are boxed Doubles, so each may be null; a caller unboxing one
     * without a null check gets a NullPointerException.
     */
    private Double price;
    private String currency;
    private Double taxRate;
    private Double weight;
    private String weightUnit;
    /**
     * Balance is a nullable Integer, unlike quantity, so a missing balance stays null rather than
     * reading as 0.
     */
    private Integer balance;
    private String imageUrl;

    /**
     * Holds 0 until setQuantity is called; being primitive it can never be null, and it is
     * compared with == and added raw to the hash.
     */
    private int quantity;

    public final Integer getBalance() {
        return this.balance;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Strings are compared first, then the numbers, with quantity last; the first mismatch returns
     * false without checking the remaining fields.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaldeTecStockItems)) {
            return false;
        }
        TaldeTecStockItems taldeTecStockItems = (TaldeTecStockItems) object;
        if (!Intrinsics.areEqual(this.code, taldeTecStockItems.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcode, taldeTecStockItems.barcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, taldeTecStockItems.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerStockCode, taldeTecStockItems.centerStockCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, taldeTecStockItems.description)) {
            return false;
        }
        // The Object cast selects the Object form of areEqual, which falls back to Double.equals,
        // so 0.0 and -0.0 compare unequal here while NaN equals NaN.
        if (!Intrinsics.areEqual((Object) this.price, taldeTecStockItems.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, taldeTecStockItems.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.taxRate, taldeTecStockItems.taxRate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.weight, taldeTecStockItems.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weightUnit, taldeTecStockItems.weightUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, taldeTecStockItems.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, taldeTecStockItems.imageUrl)) {
            return false;
        }
        // Because quantity can be changed through the setter, whether two items are equal can flip
        // after they are created.
        return (this.quantity == taldeTecStockItems.quantity);
    }

    public final String getName() {
        return this.name;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    /**
     * Runs the 31-multiplier chain over all thirteen fields, nulls adding 0. With every nullable
     * field null and quantity 3 the result is ((0+0)*31)+3 = 3, and setting quantity to 4 makes it
     * 4.
     */
    @Override
    public final int hashCode() {
        String code = this.code;
        int imageUrlHash = 0;
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        String barcode = this.barcode;
        int barcodeHash = (codeHash + (barcode == null ? 0 : barcode.hashCode())) * 31;
        String name = this.name;
        int nameHash = (barcodeHash + (name == null ? 0 : name.hashCode())) * 31;
        String centerStockCode = this.centerStockCode;
        int centerStockCodeHash = (nameHash + (centerStockCode == null ? 0 : centerStockCode.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (centerStockCodeHash + (description == null ? 0 : description.hashCode())) * 31;
        Double price = this.price;
        int priceHash = (descriptionHash + (price == null ? 0 : price.hashCode())) * 31;
        String currency = this.currency;
        int currencyHash = (priceHash + (currency == null ? 0 : currency.hashCode())) * 31;
        Double taxRate = this.taxRate;
        int taxRateHash = (currencyHash + (taxRate == null ? 0 : taxRate.hashCode())) * 31;
        Double weight = this.weight;
        int weightHash = (taxRateHash + (weight == null ? 0 : weight.hashCode())) * 31;
        String weightUnit = this.weightUnit;
        int weightUnitHash = (weightHash + (weightUnit == null ? 0 : weightUnit.hashCode())) * 31;
        Integer balance = this.balance;
        int balanceHash = (weightUnitHash + (balance == null ? 0 : balance.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        // Quantity is added after the last multiply by 31, so a change in quantity shifts the hash
        // by exactly that change.
        return ((balanceHash + imageUrlHash) * 31) + this.quantity;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final String getWeightUnit() {
        return this.weightUnit;
    }

    /**
     * Changing quantity changes this item's equals and hashCode. Through list hashing it also
     * changes those of the enclosing TaldeTecSubCategories and TaldeTecStockListResponse. Do not
     * change it while the item or a container is a key in a hash-based collection.
     */
    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Appends all thirteen fields in declaration order, each after its label, with nulls printed
     * as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("TaldeTecStockItems(code=");
        builder.append(this.code);
        builder.append(", barcode=");
        builder.append(this.barcode);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", centerStockCode=");
        builder.append(this.centerStockCode);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", taxRate=");
        builder.append(this.taxRate);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(", weightUnit=");
        builder.append(this.weightUnit);
        builder.append(", balance=");
        builder.append(this.balance);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", quantity=");
        return x0_2.c(builder, this.quantity, ')');
    }

}
