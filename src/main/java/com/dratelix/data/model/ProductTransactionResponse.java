/*
 * Holds a product transaction: plate, phone, station, order and transaction identifiers, an amount
 * and an original amount with a discount, point amounts, an expiry and a list of BramevanBasket
 * items. Reads go through getters, several fields have a second getter under another name that
 * returns the very same field, and usedPointAmount is the only field with a setter. equals and
 * hashCode cover all fifteen fields in one fixed order, id first and basket last, so instances
 * with equal contents, including equal basket lists, hash alike.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because the class is Serializable, every field is part of its serialized form, and Java
 * serialization of the basket then needs each BramevanBasket element to be serializable at run
 * time.
 */
public final class ProductTransactionResponse implements Serializable {

    private Double amount;

    /**
     * May be null; getBasket and getBaskets both return this same list reference rather than a
     * copy, so changes made through either show up in this object, including in its equals and
     * hashCode results.
     */
    private ArrayList<BramevanBasket> basket;

    private Double discountAmount;

    private Integer expiresIn;

    private Integer id;

    private String orderNo;

    private Double originAmount;

    private String phone;

    private String plate;

    private String station;

    private String taniTrx;

    private String trx;

    private String updateDate;

    private Double usablePointAmount;

    /**
     * The only field changeable after construction, through setUsedPointAmount; changing it
     * changes equals and hashCode, so an instance should not be mutated while it is a key in a
     * hash-based collection.
     */
    private Double usedPointAmount;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("ProductTransactionResponse(id=");
        builder.append(this.id);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", plate=");
        builder.append(this.plate);
        builder.append(", trx=");
        builder.append(this.trx);
        builder.append(", taniTrx=");
        builder.append(this.taniTrx);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", discountAmount=");
        builder.append(this.discountAmount);
        builder.append(", originAmount=");
        builder.append(this.originAmount);
        builder.append(", usablePointAmount=");
        builder.append(this.usablePointAmount);
        builder.append(", usedPointAmount=");
        builder.append(this.usedPointAmount);
        builder.append(", station=");
        builder.append(this.station);
        builder.append(", updateDate=");
        builder.append(this.updateDate);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", orderNo=");
        builder.append(this.orderNo);
        builder.append(", basket=");
        return d_2.f(builder, this.basket, ')');
    }

    public final ArrayList<BramevanBasket> getBasket() {
        return this.basket;
    }

    public final Double getDiscountAmount() {
        return this.discountAmount;
    }

    public final Integer getExpiresIn() {
        return this.expiresIn;
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductTransactionResponse)) {
            return false;
        }
        ProductTransactionResponse productTransactionResponse = (ProductTransactionResponse) obj;
        // All fifteen fields are compared with null-safe Intrinsics.areEqual; the (Object) casts
        // send the Double fields through Double.equals, so NaN matches NaN and 0.0 differs from
        // -0.0, and basket compares as a List, element by element in order.
        return Intrinsics.areEqual(this.id, productTransactionResponse.id) && Intrinsics.areEqual(this.phone, productTransactionResponse.phone) && Intrinsics.areEqual(this.plate, productTransactionResponse.plate) && Intrinsics.areEqual(this.trx, productTransactionResponse.trx) && Intrinsics.areEqual(this.taniTrx, productTransactionResponse.taniTrx) && Intrinsics.areEqual((Object) this.amount, productTransactionResponse.amount) && Intrinsics.areEqual((Object) this.discountAmount, productTransactionResponse.discountAmount) && Intrinsics.areEqual((Object) this.originAmount, productTransactionResponse.originAmount) && Intrinsics.areEqual((Object) this.usablePointAmount, productTransactionResponse.usablePointAmount) && Intrinsics.areEqual((Object) this.usedPointAmount, productTransactionResponse.usedPointAmount) && Intrinsics.areEqual(this.station, productTransactionResponse.station) && Intrinsics.areEqual(this.updateDate, productTransactionResponse.updateDate) && Intrinsics.areEqual(this.expiresIn, productTransactionResponse.expiresIn) && Intrinsics.areEqual(this.orderNo, productTransactionResponse.orderNo) && Intrinsics.areEqual(this.basket, productTransactionResponse.basket);
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final Double getOriginAmount() {
        return this.originAmount;
    }

    public final String getPlate() {
        return this.plate;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        int basketHash = 0;
        // Same order as equals: each step adds a field's hash, 0 for null, and multiplies the
        // total by 31; after fourteen multiplications the int usually overflows and wraps, which
        // does not affect the hash contract.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String phone = this.phone;
        int hashCode2 = (hashCode + (phone == null ? 0 : phone.hashCode())) * 31;
        String plate = this.plate;
        int hashCode3 = (hashCode2 + (plate == null ? 0 : plate.hashCode())) * 31;
        String trx = this.trx;
        int hashCode4 = (hashCode3 + (trx == null ? 0 : trx.hashCode())) * 31;
        String taniTrx = this.taniTrx;
        int hashCode5 = (hashCode4 + (taniTrx == null ? 0 : taniTrx.hashCode())) * 31;
        Double amount = this.amount;
        int hashCode6 = (hashCode5 + (amount == null ? 0 : amount.hashCode())) * 31;
        Double discountAmount = this.discountAmount;
        int hashCode7 = (hashCode6 + (discountAmount == null ? 0 : discountAmount.hashCode())) * 31;
        Double originAmount = this.originAmount;
        int hashCode8 = (hashCode7 + (originAmount == null ? 0 : originAmount.hashCode())) * 31;
        Double usablePointAmount = this.usablePointAmount;
        int hashCode9 = (hashCode8 + (usablePointAmount == null ? 0 : usablePointAmount.hashCode())) * 31;
        Double usedPointAmount = this.usedPointAmount;
        int hashCode10 = (hashCode9 + (usedPointAmount == null ? 0 : usedPointAmount.hashCode())) * 31;
        String station = this.station;
        int hashCode11 = (hashCode10 + (station == null ? 0 : station.hashCode())) * 31;
        String updateDate = this.updateDate;
        int hashCode12 = (hashCode11 + (updateDate == null ? 0 : updateDate.hashCode())) * 31;
        Integer expiresIn = this.expiresIn;
        int hashCode13 = (hashCode12 + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        String orderNo = this.orderNo;
        int hashCode14 = (hashCode13 + (orderNo == null ? 0 : orderNo.hashCode())) * 31;
        ArrayList<BramevanBasket> basket = this.basket;
        if (basket != null) {
            basketHash = basket.hashCode();
        }
        // basket is added last with no further multiply; with every field null except an empty
        // basket, the result is 0 plus the empty list's hash of 1, which is 1.
        return hashCode14 + basketHash;
    }

    public final String getStation() {
        return this.station;
    }

    public final String getTaniTrx() {
        return this.taniTrx;
    }

    public final String getTrx() {
        return this.trx;
    }

    public final String getUpdateDate() {
        return this.updateDate;
    }

    public final Double getUsablePointAmount() {
        return this.usablePointAmount;
    }

    public final Double getUsedPointAmount() {
        return this.usedPointAmount;
    }

    /**
     * Accepts null, which equals then treats as a value and hashCode counts as 0.
     */
    public final void setUsedPointAmount(Double usedPointAmount) {
        this.usedPointAmount = usedPointAmount;
    }

    public final Double getAmount() {
        return this.amount;
    }

    /** updateDate under the name some screens read it by. */
    public final String getTransactionDate() {
        return this.updateDate;
    }

    /** originAmount under the name some screens read it by. */
    public final Double getOriginalAmount() {
        return this.originAmount;
    }

    /** amount under the name some screens read it by. */
    public final Double getTotalAmount() {
        return this.amount;
    }

    /** usedPointAmount under the name some screens read it by. */
    public final Double getPointAmount() {
        // Reads the same field setUsedPointAmount writes, so it returns the latest value stored
        // there.
        return this.usedPointAmount;
    }

    /** basket under the name some screens read it by. */
    public final java.util.ArrayList<BramevanBasket> getBaskets() {
        // Returns the same list reference as getBasket, not a copy.
        return this.basket;
    }
}
