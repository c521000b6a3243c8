/*
 * Carries one basket line: a code, a name, a quantity, a unit price, a discounted price and an
 * optional list of sub-items, all nullable. The four-argument constructor uses a bit mask to pick
 * which of code, name and unitPrice it keeps, and the no-argument form clears all three. Equality,
 * hashing and toString cover all six fields in the same order. Three alias getters expose
 * unitPrice, unitDiscountedPrice and subItems under other names.
 */
package com.dratelix.data.model;

import android.support.v4.media.MediaStringBuilders;

import androidx.activity.result.ResultStringJoiner;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable. Serializing a non-null subItems list would also require BramevanSubProduct to be
 * Serializable.
 */
public final class BramevanBasket implements Serializable {
    private final String name;

    private final Double unitDiscountedPrice;
    private final String code;

    private final Integer quantity;
    private final Double unitPrice;

    private final ArrayList<BramevanSubProduct> subItems;


    @Override
    public final String toString() {
        StringBuilder builder = MediaStringBuilders.newBuilder("BramevanBasket(code=");
        builder.append(this.code);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", unitPrice=");
        builder.append(this.unitPrice);
        builder.append(", unitDiscountedPrice=");
        builder.append(this.unitDiscountedPrice);
        builder.append(", subItems=");
        return ResultStringJoiner.closeWithValue(builder, this.subItems, ')');
    }

    // Set bits in defaultsMask make the matching argument null.
    public BramevanBasket(String code, String name, Double unitPrice, int defaultsMask) {
        // Bit 1 clears code, bit 2 clears name and bit 8 clears unitPrice; other bits have no
        // effect here. For example, mask 2 keeps code and unitPrice and nulls name, while mask 11
        // (1+2+8) nulls all three.
        String resolvedCode = (defaultsMask & 1) != 0 ? null : code;
        String resolvedName = (defaultsMask & 2) != 0 ? null : name;
        Double resolvedUnitPrice = (defaultsMask & 8) != 0 ? null : unitPrice;
        this.code = resolvedCode;
        this.name = resolvedName;
        // Neither constructor takes quantity, unitDiscountedPrice or subItems, so both leave them
        // null and their getters return null for objects built this way.
        this.quantity = null;
        this.unitPrice = resolvedUnitPrice;
        this.unitDiscountedPrice = null;
        this.subItems = null;
    }

    public BramevanBasket() {
        // 63 has bits 1, 2 and 8 set, so the nulls passed here are discarded anyway and every
        // field ends up null.
        this(null, null, null, 63);
    }


    public final String getName() {
        return this.name;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this basket's equals and
     * hashCode.
     */
    public final ArrayList<BramevanSubProduct> getSubItems() {
        return this.subItems;
    }

    public final Double getUnitDiscountedPrice() {
        return this.unitDiscountedPrice;
    }

    public final Double getUnitPrice() {
        return this.unitPrice;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BramevanBasket)) {
            return false;
        }
        BramevanBasket bramevanBasket = (BramevanBasket) other;
        if (!Intrinsics.areEqual(this.code, bramevanBasket.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bramevanBasket.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, bramevanBasket.quantity)) {
            return false;
        }
        // The two prices compare with Double.equals, so NaN matches NaN while 0.0 and -0.0 do not.
        // hashCode uses Double.hashCode, which keeps the two methods consistent.
        if (!Intrinsics.areEqual((Object) this.unitPrice, bramevanBasket.unitPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.unitDiscountedPrice, bramevanBasket.unitDiscountedPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subItems, bramevanBasket.subItems)) {
            return false;
        }
        return true;
    }


    /**
     * Chains the six fields in equals order, multiplying the running total by 31 before each next
     * term and mapping null to 0. Int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        String code = this.code;
        int i = 0;
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        String name = this.name;
        int nameHash = (codeHash + (name == null ? 0 : name.hashCode())) * 31;
        Integer quantity = this.quantity;
        int quantityHash = (nameHash + (quantity == null ? 0 : quantity.hashCode())) * 31;
        Double unitPrice = this.unitPrice;
        int unitPriceHash = (quantityHash + (unitPrice == null ? 0 : unitPrice.hashCode())) * 31;
        Double unitDiscountedPrice = this.unitDiscountedPrice;
        int unitDiscountedPriceHash = (unitPriceHash + (unitDiscountedPrice == null ? 0 : unitDiscountedPrice.hashCode())) * 31;
        ArrayList<BramevanSubProduct> subItems = this.subItems;
        if (subItems != null) {
            i = subItems.hashCode();
        }
        return unitDiscountedPriceHash + i;
    }

    /** unitPrice under the name some screens read it by. */
    public final Double getPrice() {
        return this.unitPrice;
    }

    /** unitDiscountedPrice under the name some screens read it by. */
    public final Double getDiscountedPrice() {
        return this.unitDiscountedPrice;
    }

    /** subItems under the name some screens read it by. */
    public final java.util.ArrayList<BramevanSubProduct> getSubProducts() {
        return this.subItems;
    }
}
