/*
 * Holds twelve nullable values, most exposed through read-only getters, and gives them value
 * semantics. toString lists every field, and equals and hashCode both cover all twelve in the same
 * declaration order, treating null as an ordinary comparable value. Equal instances therefore
 * always produce equal hash codes.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class WalletHistoryResponse {

    /**
     * Every field is a String or a boxed type, so any of them may be null, and the getters return
     * null unchanged rather than a default.
     */
    private String trx;
    private String station;
    private String date;
    private String product;
    private Double amount;
    private Boolean isPaid;
    private String status;
    /**
     * statusText has no getter in this class; it is reached only through toString, equals and
     * hashCode.
     */
    private String statusText;
    private Double discountAmount;
    private Double usedPointAmount;
    private String salesType;
    private Boolean hasContract;

    public final Double getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }

    public final Double getDiscountAmount() {
        return this.discountAmount;
    }

    public final Boolean getHasContract() {
        return this.hasContract;
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getSalesType() {
        return this.salesType;
    }

    public final String getStation() {
        return this.station;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTrx() {
        return this.trx;
    }

    public final Double getUsedPointAmount() {
        return this.usedPointAmount;
    }

    /**
     * String concatenation prints a null field as the text null, so this never throws on missing
     * values.
     */
    public String toString() {
        return "WalletHistoryResponse(trx=" + this.trx + ", station=" + this.station + ", date=" + this.date + ", product=" + this.product + ", amount=" + this.amount + ", isPaid=" + this.isPaid + ", status=" + this.status + ", statusText=" + this.statusText + ", discountAmount=" + this.discountAmount + ", usedPointAmount=" + this.usedPointAmount + ", salesType=" + this.salesType + ", hasContract=" + this.hasContract + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + fieldHash, using 0 for a null
        // field; int arithmetic wraps on overflow without error. The order matters, so swapping
        // the values of two fields generally changes the result. If every field is null, the
        // result is 0.
        return ((((((((((
                (this.trx == null ? 0 : this.trx.hashCode()) * 31
                + (this.station == null ? 0 : this.station.hashCode())) * 31
                + (this.date == null ? 0 : this.date.hashCode())) * 31
                + (this.product == null ? 0 : this.product.hashCode())) * 31
                + (this.amount == null ? 0 : this.amount.hashCode())) * 31
                + (this.isPaid == null ? 0 : this.isPaid.hashCode())) * 31
                + (this.status == null ? 0 : this.status.hashCode())) * 31
                + (this.statusText == null ? 0 : this.statusText.hashCode())) * 31
                + (this.discountAmount == null ? 0 : this.discountAmount.hashCode())) * 31
                + (this.usedPointAmount == null ? 0 : this.usedPointAmount.hashCode())) * 31
                + (this.salesType == null ? 0 : this.salesType.hashCode())) * 31
                + (this.hasContract == null ? 0 : this.hasContract.hashCode());
    }

    @Override
    public boolean equals(Object object) {
        // This is an identity shortcut. Because the class is final, the instanceof test below
        // cannot admit a subclass that carries extra state.
        if (this == object) {
            return true;
        }
        if (!(object instanceof WalletHistoryResponse)) {
            return false;
        }
        WalletHistoryResponse response = (WalletHistoryResponse)object;
        // Intrinsics.areEqual is null-safe: two nulls match, a single null fails, and otherwise
        // the left value's equals decides. Fields are checked in declaration order, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.trx, response.trx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.station, response.station)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, response.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.product, response.product)) {
            return false;
        }
        // The (Object) cast selects the Object overload of areEqual, so Double.equals applies. NaN
        // then equals NaN and 0.0 differs from -0.0, which stays consistent with the
        // Double.hashCode used in hashCode.
        if (!Intrinsics.areEqual((Object) this.amount, response.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPaid, response.isPaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, response.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, response.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.discountAmount, response.discountAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.usedPointAmount, response.usedPointAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesType, response.salesType)) {
            return false;
        }
        return Intrinsics.areEqual(this.hasContract, response.hasContract);
    }

    /**
     * Returns the boxed flag; a caller that unboxes a null result into a boolean gets a
     * NullPointerException.
     */
    public final Boolean getIsPaid() {
        return this.isPaid;
    }
}
