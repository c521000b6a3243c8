/*
 * Holds one transaction record of 32 nullable fields: identifiers, contact and vehicle values,
 * amounts, fees and rates as boxed Doubles, status texts, station details, delivery and creation
 * times as strings, an expiry count, an order number and a basket list. No field has a setter in
 * this class; values are read through the getters shown. equals and hashCode walk all 32 fields in
 * one fixed order that differs from the declaration order and ends with the basket, and toString
 * prints them in that same order.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

public final class TaldeTecTransactionResponse implements Serializable {
    /**
     * Every amount, fee, rate and quantity below is a boxed Double and may be null, so callers
     * must check before unboxing or arithmetic, or a NullPointerException follows.
     */
    private Double discountAmount;
    private Double discountedBasketAmount;
    private String station;
    private Double amount;
    /**
     * Compared and hashed as a plain number; the class attaches no unit or clock to this value.
     */
    private Integer expiresIn;
    private Double provisionAmount;
    private Double provisionRate;
    private String status;
    private String orderStatus;
    private String deliveryEnds;
    /**
     * Phone and plate numbers take part in equals, hashCode and toString like every other field,
     * so printing an instance includes them.
     */
    private String phoneNumber;
    /**
     * The delivery date, delivery window bounds and creation time are plain strings, so equals
     * compares their text: the same moment written in two formats counts as different.
     */
    private String deliveryDate;
    private String plateNumber;
    private Double finalBasketAmount;
    private String orderNo;
    private String stationId;
    /**
     * The basket is compared element by element in order and hashed with List.hashCode, so an
     * empty list hashes to 1 while a null basket contributes 0.
     */
    private ArrayList<PreInitBasket> basket;
    private String trx;
    private String salesType;
    private Double grandTotal;
    private String createdOn;
    /**
     * Id is checked first in equals, so records with different ids are rejected after a single
     * comparison.
     */
    private Integer id;
    private String deliveryStarts;
    private String stationCode;
    private String statusText;
    private String taniTrx;
    private Double bagQuantity;
    private Double serviceFee;
    private Double basketAmount;
    private Integer userId;
    private Double bagUnitFee;
    private Double bagTotalFee;

    /**
     * Returns null when no amount was set; unboxing that result without a check throws.
     */
    public final Double getAmount() {
        return this.amount;
    }

    public final Double getBagTotalFee() {
        return this.bagTotalFee;
    }

    /**
     * Returns the stored list itself, so adding, removing or changing entries through it changes
     * this object's equals and hashCode.
     */
    public final ArrayList<PreInitBasket> getBasket() {
        return this.basket;
    }

    public final Double getBasketAmount() {
        return this.basketAmount;
    }

    /**
     * Returns the raw string with no parsing, so any format check falls to the caller.
     */
    public final String getCreatedOn() {
        return this.createdOn;
    }

    /**
     * Checks ids first, then contact and transaction references, then the money fields, then
     * status, station, delivery and time fields, and the basket last. The first mismatch returns
     * false, so the list is walked only when all 31 fields before it match.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaldeTecTransactionResponse)) {
            return false;
        }
        TaldeTecTransactionResponse taldeTecTransactionResponse = (TaldeTecTransactionResponse) object;
        if (!Intrinsics.areEqual(this.id, taldeTecTransactionResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, taldeTecTransactionResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, taldeTecTransactionResponse.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plateNumber, taldeTecTransactionResponse.plateNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trx, taldeTecTransactionResponse.trx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taniTrx, taldeTecTransactionResponse.taniTrx)) {
            return false;
        }
        // Each Double field is cast to Object so areEqual takes its Object form and falls back to
        // Double.equals: 0.0 and -0.0 compare unequal, and NaN equals NaN.
        if (!Intrinsics.areEqual((Object) this.amount, taldeTecTransactionResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.basketAmount, taldeTecTransactionResponse.basketAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.discountedBasketAmount, taldeTecTransactionResponse.discountedBasketAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.bagUnitFee, taldeTecTransactionResponse.bagUnitFee)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.bagQuantity, taldeTecTransactionResponse.bagQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.bagTotalFee, taldeTecTransactionResponse.bagTotalFee)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.discountAmount, taldeTecTransactionResponse.discountAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.provisionRate, taldeTecTransactionResponse.provisionRate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.provisionAmount, taldeTecTransactionResponse.provisionAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.serviceFee, taldeTecTransactionResponse.serviceFee)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.grandTotal, taldeTecTransactionResponse.grandTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, taldeTecTransactionResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesType, taldeTecTransactionResponse.salesType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderStatus, taldeTecTransactionResponse.orderStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, taldeTecTransactionResponse.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.station, taldeTecTransactionResponse.station)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationCode, taldeTecTransactionResponse.stationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationId, taldeTecTransactionResponse.stationId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.finalBasketAmount, taldeTecTransactionResponse.finalBasketAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryDate, taldeTecTransactionResponse.deliveryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryStarts, taldeTecTransactionResponse.deliveryStarts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryEnds, taldeTecTransactionResponse.deliveryEnds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdOn, taldeTecTransactionResponse.createdOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresIn, taldeTecTransactionResponse.expiresIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderNo, taldeTecTransactionResponse.orderNo)) {
            return false;
        }
        // ArrayList.equals needs the same size and pairwise-equal entries in the same order; a
        // null basket equals only another null basket.
        return Intrinsics.areEqual(this.basket, taldeTecTransactionResponse.basket);
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public final String getDeliveryEnds() {
        return this.deliveryEnds;
    }

    public final String getDeliveryStarts() {
        return this.deliveryStarts;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running total by 31 before
     * adding each next field, with nulls adding 0. A record whose only non-null field is an empty
     * basket hashes to 1.
     */
    @Override
    public final int hashCode() {
        Integer id = this.id;
        int orderNoHash = 0;
        // A non-null id is multiplied by 31 here and at each later step, 31 times in all, so its
        // contribution wraps around the int range; int overflow simply wraps, which hashCode
        // permits.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        Integer userId = this.userId;
        int userIdHash = (idHash + (userId == null ? 0 : userId.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int phoneNumberHash = (userIdHash + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String plateNumber = this.plateNumber;
        int plateNumberHash = (phoneNumberHash + (plateNumber == null ? 0 : plateNumber.hashCode())) * 31;
        String trx = this.trx;
        int trxHash = (plateNumberHash + (trx == null ? 0 : trx.hashCode())) * 31;
        String taniTrx = this.taniTrx;
        int taniTrxHash = (trxHash + (taniTrx == null ? 0 : taniTrx.hashCode())) * 31;
        Double amount = this.amount;
        // Double.hashCode mixes the value's bit pattern, so 0.0 adds 0 while -0.0 adds
        // Integer.MIN_VALUE, in step with equals telling them apart.
        int amountHash = (taniTrxHash + (amount == null ? 0 : amount.hashCode())) * 31;
        Double basketAmount = this.basketAmount;
        int basketAmountHash = (amountHash + (basketAmount == null ? 0 : basketAmount.hashCode())) * 31;
        Double discountedBasketAmount = this.discountedBasketAmount;
        int discountedBasketAmountHash = (basketAmountHash + (discountedBasketAmount == null ? 0 : discountedBasketAmount.hashCode())) * 31;
        Double bagUnitFee = this.bagUnitFee;
        int bagUnitFeeHash = (discountedBasketAmountHash + (bagUnitFee == null ? 0 : bagUnitFee.hashCode())) * 31;
        Double bagQuantity = this.bagQuantity;
        int bagQuantityHash = (bagUnitFeeHash + (bagQuantity == null ? 0 : bagQuantity.hashCode())) * 31;
        Double bagTotalFee = this.bagTotalFee;
        int bagTotalFeeHash = (bagQuantityHash + (bagTotalFee == null ? 0 : bagTotalFee.hashCode())) * 31;
        Double discountAmount = this.discountAmount;
        int discountAmountHash = (bagTotalFeeHash + (discountAmount == null ? 0 : discountAmount.hashCode())) * 31;
        Double provisionRate = this.provisionRate;
        int provisionRateHash = (discountAmountHash + (provisionRate == null ? 0 : provisionRate.hashCode())) * 31;
        Double provisionAmount = this.provisionAmount;
        int provisionAmountHash = (provisionRateHash + (provisionAmount == null ? 0 : provisionAmount.hashCode())) * 31;
        Double serviceFee = this.serviceFee;
        int serviceFeeHash = (provisionAmountHash + (serviceFee == null ? 0 : serviceFee.hashCode())) * 31;
        Double grandTotal = this.grandTotal;
        int grandTotalHash = (serviceFeeHash + (grandTotal == null ? 0 : grandTotal.hashCode())) * 31;
        String status = this.status;
        int statusHash = (grandTotalHash + (status == null ? 0 : status.hashCode())) * 31;
        String salesType = this.salesType;
        int salesTypeHash = (statusHash + (salesType == null ? 0 : salesType.hashCode())) * 31;
        String orderStatus = this.orderStatus;
        int orderStatusHash = (salesTypeHash + (orderStatus == null ? 0 : orderStatus.hashCode())) * 31;
        String statusText = this.statusText;
        int statusTextHash = (orderStatusHash + (statusText == null ? 0 : statusText.hashCode())) * 31;
        String station = this.station;
        int stationHash = (statusTextHash + (station == null ? 0 : station.hashCode())) * 31;
        String stationCode = this.stationCode;
        int stationCodeHash = (stationHash + (stationCode == null ? 0 : stationCode.hashCode())) * 31;
        String stationId = this.stationId;
        int stationIdHash = (stationCodeHash + (stationId == null ? 0 : stationId.hashCode())) * 31;
        Double finalBasketAmount = this.finalBasketAmount;
        int finalBasketAmountHash = (stationIdHash + (finalBasketAmount == null ? 0 : finalBasketAmount.hashCode())) * 31;
        String deliveryDate = this.deliveryDate;
        int deliveryDateHash = (finalBasketAmountHash + (deliveryDate == null ? 0 : deliveryDate.hashCode())) * 31;
        String deliveryStarts = this.deliveryStarts;
        int deliveryStartsHash = (deliveryDateHash + (deliveryStarts == null ? 0 : deliveryStarts.hashCode())) * 31;
        String deliveryEnds = this.deliveryEnds;
        int deliveryEndsHash = (deliveryStartsHash + (deliveryEnds == null ? 0 : deliveryEnds.hashCode())) * 31;
        String createdOn = this.createdOn;
        int createdOnHash = (deliveryEndsHash + (createdOn == null ? 0 : createdOn.hashCode())) * 31;
        Integer expiresIn = this.expiresIn;
        int expiresInHash = (createdOnHash + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        String orderNo = this.orderNo;
        if (orderNo != null) {
            orderNoHash = orderNo.hashCode();
        }
        // The order number gets one more multiply by 31 and the basket hash is added last without
        // one. An order number "A" (hash 65) with every other field null gives (0 + 65)*31 + 0 =
        // 2015.
        return ((expiresInHash + orderNoHash) * 31) + (this.basket == null ? 0 : this.basket.hashCode());
    }

    public final Integer getExpiresIn() {
        return this.expiresIn;
    }

    /**
     * Stored as received; nothing in this class derives it from the other amounts, so it is not
     * checked against them.
     */
    public final Double getFinalBasketAmount() {
        return this.finalBasketAmount;
    }

    /**
     * Like the other totals, grandTotal is not computed here from the amounts and fees, so it is
     * not checked against them.
     */
    public final Double getGrandTotal() {
        return this.grandTotal;
    }

    /**
     * Nullable; a missing id returns null rather than 0.
     */
    public final Integer getId() {
        return this.id;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final Double getProvisionAmount() {
        return this.provisionAmount;
    }

    public final Double getServiceFee() {
        return this.serviceFee;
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

    /**
     * Appends all 32 fields in the same order as equals, each after its label, with nulls printed
     * as the text null and the basket last.
     */
    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("TaldeTecTransactionResponse(id=");
        builder.append(this.id);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", plateNumber=");
        builder.append(this.plateNumber);
        builder.append(", trx=");
        builder.append(this.trx);
        builder.append(", taniTrx=");
        builder.append(this.taniTrx);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", basketAmount=");
        builder.append(this.basketAmount);
        builder.append(", discountedBasketAmount=");
        builder.append(this.discountedBasketAmount);
        builder.append(", bagUnitFee=");
        builder.append(this.bagUnitFee);
        builder.append(", bagQuantity=");
        builder.append(this.bagQuantity);
        builder.append(", bagTotalFee=");
        builder.append(this.bagTotalFee);
        builder.append(", discountAmount=");
        builder.append(this.discountAmount);
        builder.append(", provisionRate=");
        builder.append(this.provisionRate);
        builder.append(", provisionAmount=");
        builder.append(this.provisionAmount);
        builder.append(", serviceFee=");
        builder.append(this.serviceFee);
        builder.append(", grandTotal=");
        builder.append(this.grandTotal);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", salesType=");
        builder.append(this.salesType);
        builder.append(", orderStatus=");
        builder.append(this.orderStatus);
        builder.append(", statusText=");
        builder.append(this.statusText);
        builder.append(", station=");
        builder.append(this.station);
        builder.append(", stationCode=");
        builder.append(this.stationCode);
        builder.append(", stationId=");
        builder.append(this.stationId);
        builder.append(", finalBasketAmount=");
        builder.append(this.finalBasketAmount);
        builder.append(", deliveryDate=");
        builder.append(this.deliveryDate);
        builder.append(", deliveryStarts=");
        builder.append(this.deliveryStarts);
        builder.append(", deliveryEnds=");
        builder.append(this.deliveryEnds);
        builder.append(", createdOn=");
        builder.append(this.createdOn);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", orderNo=");
        builder.append(this.orderNo);
        builder.append(", basket=");
        return d_2.f(builder, this.basket, ')');
    }
}
