/*
 * Holds one transaction entry, with a date, a station name, an amount, earned and spent points, a
 * transaction number and a point type, as read-only values. Every field is declared with a null
 * initializer and there are no setters, so each getter may return null. equals, hashCode and
 * toString all use the order date, station, amount, pointAmount, pointAmountSpent, transactionNo,
 * type, which differs from the declaration order.
 */
package com.dratelix.data.model;

import android.support.v4.media.MediaStringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionResponse {
    private final String transactionDate = null;
    private final String stationName = null;

    private final Double pointAmountSpent = null;
    private final String transactionNo = null;
    private final PointType type = null;

    private final Double pointAmount = null;
    private final Double amount = null;

    /**
     * Returns null when no amount is held, so callers that unbox it to double must check first.
     */
    public final Double getAmount() {
        return this.amount;
    }

    public final Double getPointAmount() {
        return this.pointAmount;
    }

    public final Double getPointAmountSpent() {
        return this.pointAmountSpent;
    }

    public final String getStationName() {
        return this.stationName;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public final String getTransactionNo() {
        return this.transactionNo;
    }

    /**
     * May be null, and equality on this field relies on reference identity.
     */
    public final PointType getType() {
        return this.type;
    }



    /**
     * Appends the fields in equality order and closes with ')' directly on the builder.
     */
    @Override
    public final String toString() {
        StringBuilder builder = MediaStringBuilders.newBuilder("TransactionResponse(transactionDate=");
        builder.append(this.transactionDate);
        builder.append(", stationName=");
        builder.append(this.stationName);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", pointAmount=");
        builder.append(this.pointAmount);
        builder.append(", pointAmountSpent=");
        builder.append(this.pointAmountSpent);
        builder.append(", transactionNo=");
        builder.append(this.transactionNo);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }


    /**
     * Multiplies the running hash by 31 before each next field, with null as 0, and ends with
     * type's own hashCode.
     */
    @Override
    public final int hashCode() {
        String transactionDate = this.transactionDate;
        int i = 0;
        int transactionDateHash = (transactionDate == null ? 0 : transactionDate.hashCode()) * 31;
        String stationName = this.stationName;
        int stationNameHash = (transactionDateHash + (stationName == null ? 0 : stationName.hashCode())) * 31;
        Double amount = this.amount;
        int amountHash = (stationNameHash + (amount == null ? 0 : amount.hashCode())) * 31;
        Double pointAmount = this.pointAmount;
        int pointAmountHash = (amountHash + (pointAmount == null ? 0 : pointAmount.hashCode())) * 31;
        Double pointAmountSpent = this.pointAmountSpent;
        int pointAmountSpentHash = (pointAmountHash + (pointAmountSpent == null ? 0 : pointAmountSpent.hashCode())) * 31;
        String transactionNo = this.transactionNo;
        int transactionNoHash = (pointAmountSpentHash + (transactionNo == null ? 0 : transactionNo.hashCode())) * 31;
        PointType pointType = this.type;
        if (pointType != null) {
            i = pointType.hashCode();
        }
        return transactionNoHash + i;
    }


    @Override
    public final boolean equals(Object other) {
        // Checks identity first, then type, then the fields in order, stopping at the first
        // mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionResponse)) {
            return false;
        }
        TransactionResponse transactionResponse = (TransactionResponse) other;
        if (!Intrinsics.areEqual(this.transactionDate, transactionResponse.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationName, transactionResponse.stationName)) {
            return false;
        }
        // Amounts compare with Double.equals, so NaN matches NaN and 0.0 differs from -0.0,
        // consistent with the Double.hashCode used above.
        if (!Intrinsics.areEqual((Object) this.amount, transactionResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pointAmount, transactionResponse.pointAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pointAmountSpent, transactionResponse.pointAmountSpent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionNo, transactionResponse.transactionNo)) {
            return false;
        }
        // Unlike the other fields, type is compared by reference with ==; two null types count as
        // equal.
        return this.type == transactionResponse.type;
    }
}
