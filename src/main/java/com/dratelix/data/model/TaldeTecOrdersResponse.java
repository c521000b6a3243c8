/*
 * Holds one order record as ten nullable fields: id, amount, sales type, status, station and
 * station code, delivery date and window, and order number. Nothing in the class writes these
 * fields, so each stays null until code outside the class sets it. stationCode and orderNo have no
 * getter and appear only in equals, hashCode and toString. Those three methods cover the same ten
 * fields in the same order, so two records that compare equal also hash equally.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Every field type (Integer, Double, String) is itself Serializable, so the whole record
 * serializes with default Java serialization.
 */
public final class TaldeTecOrdersResponse implements Serializable {
    /**
     * All fields are boxed or reference types, so any of them may be null, and the getters pass
     * null straight through without defaulting.
     */
    private Integer id;
    private Double amount;
    private String salesType;
    private String orderStatus;
    private String station;
    private String stationCode;
    private String deliveryDate;
    private String deliveryStarts;
    private String deliveryEnds;
    private String orderNo;

    public final Double getAmount() {
        return this.amount;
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

    public final Integer getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        // The builder stops after the "orderNo=" label; the last value and the closing parenthesis
        // are handed on together with the builder in the next call.
        StringBuilder stringBuilder = a_2.g("TaldeTecOrdersResponse(id=")
                .append(this.id)
                .append(", amount=")
                .append(this.amount)
                .append(", salesType=")
                .append(this.salesType)
                .append(", orderStatus=")
                .append(this.orderStatus)
                .append(", station=")
                .append(this.station)
                .append(", stationCode=")
                .append(this.stationCode)
                .append(", deliveryDate=")
                .append(this.deliveryDate)
                .append(", deliveryStarts=")
                .append(this.deliveryStarts)
                .append(", deliveryEnds=")
                .append(this.deliveryEnds)
                .append(", orderNo=");

        return d_2.e(stringBuilder, this.orderNo, ')');
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; null or an object of another class fails the
        // instanceof check, so equals(null) returns false.
        if (this == o) {
            return true;
        } else if (!(o instanceof TaldeTecOrdersResponse)) {
            return false;
        } else {
            TaldeTecOrdersResponse other = (TaldeTecOrdersResponse) o;
            // Fields are compared in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual is null-safe and treats two nulls as equal.
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.amount, other.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.salesType, other.salesType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderStatus, other.orderStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.station, other.station)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stationCode, other.stationCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryDate, other.deliveryDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryStarts, other.deliveryStarts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryEnds, other.deliveryEnds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderNo, other.orderNo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, and every other field contributes its own hashCode.
        int orderNoHash = 0;
        int idHash;
        if (this.id == null) {
            idHash = 0;
        } else {
            idHash = this.id.hashCode();
        }

        int amountHash;
        if (this.amount == null) {
            amountHash = 0;
        } else {
            amountHash = this.amount.hashCode();
        }

        int salesTypeHash;
        if (this.salesType == null) {
            salesTypeHash = 0;
        } else {
            salesTypeHash = this.salesType.hashCode();
        }

        int orderStatusHash;
        if (this.orderStatus == null) {
            orderStatusHash = 0;
        } else {
            orderStatusHash = this.orderStatus.hashCode();
        }

        int stationHash;
        if (this.station == null) {
            stationHash = 0;
        } else {
            stationHash = this.station.hashCode();
        }

        int stationCodeHash;
        if (this.stationCode == null) {
            stationCodeHash = 0;
        } else {
            stationCodeHash = this.stationCode.hashCode();
        }

        int deliveryDateHash;
        if (this.deliveryDate == null) {
            deliveryDateHash = 0;
        } else {
            deliveryDateHash = this.deliveryDate.hashCode();
        }

        int deliveryStartsHash;
        if (this.deliveryStarts == null) {
            deliveryStartsHash = 0;
        } else {
            deliveryStartsHash = this.deliveryStarts.hashCode();
        }

        int deliveryEndsHash;
        if (this.deliveryEnds == null) {
            deliveryEndsHash = 0;
        } else {
            deliveryEndsHash = this.deliveryEnds.hashCode();
        }

        if (this.orderNo != null) {
            orderNoHash = this.orderNo.hashCode();
        }

        // Folds the same ten fields that equals compares, using the usual factor 31, and int
        // overflow wraps silently. Example: if only orderNo is set, to "A", every earlier term is
        // 0 and the result is "A".hashCode(), which is 65.
        return ((((((((idHash * 31 + amountHash) * 31 + salesTypeHash) * 31 + orderStatusHash) * 31 + stationHash) * 31 + stationCodeHash) * 31 + deliveryDateHash) * 31 + deliveryStartsHash) * 31 + deliveryEndsHash) * 31 + orderNoHash;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getSalesType() {
        return this.salesType;
    }

    public final String getStation() {
        return this.station;
    }
}
