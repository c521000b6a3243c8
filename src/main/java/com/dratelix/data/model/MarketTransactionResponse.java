/*
 * Holds one market transaction as fourteen nullable fields. There is no constructor with arguments
 * and no setter, so an instance made with new holds all nulls. It is Serializable for Java object
 * streams. Getters expose eight of the fields: id, plate, trx, amount, station, updateDate,
 * expiresIn and orderNo. toString, equals and hashCode all cover the full set of fourteen.
 */
package com.dratelix.data.model;

import java.io.Serializable;
import java.util.Objects;

public final class MarketTransactionResponse implements Serializable {
    //region Fields

    private Integer id;
    /**
     * productName, liter, unitPrice, referenceCode, phone and salesType have no getter, yet each
     * still counts in equals, hashCode and toString.
     */
    private String productName;
    private Double liter;
    private Double unitPrice;
    private String referenceCode;
    private String phone;
    private String plate;
    private String trx;
    private String salesType;
    private Double amount;
    private String station;
    private String updateDate;
    private Integer expiresIn;
    private String orderNo;

    //endregion

    //region Properties

    public final Integer getId() {
        return this.id;
    }

    public final String getPlate() {
        return this.plate;
    }

    public final String getTrx() {
        return this.trx;
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final String getStation() {
        return this.station;
    }

    public final String getUpdateDate() {
        return this.updateDate;
    }

    public final Integer getExpiresIn() {
        return this.expiresIn;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    //endregion

    //region Methods

    @Override
    public final String toString() {
        // String concatenation prints a null field as the text null, so this never throws on
        // missing values.
        return "MarketTransactionResponse(id=" + this.id + ", productName=" + this.productName + ", liter=" + this.liter + ", unitPrice=" + this.unitPrice + ", referenceCode=" + this.referenceCode + ", phone=" + this.phone + ", plate=" + this.plate + ", trx=" + this.trx + ", salesType=" + this.salesType + ", amount=" + this.amount + ", station=" + this.station + ", updateDate=" + this.updateDate + ", expiresIn=" + this.expiresIn + ", orderNo=" + this.orderNo + ')';
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash and folds in each later field as result * 31 + hash, with null
        // counting as 0. With every field null the result is 0, and int overflow wraps rather than
        // throwing.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.productName == null ? 0 : this.productName.hashCode());
        result = result * 31 + (this.liter == null ? 0 : this.liter.hashCode());
        result = result * 31 + (this.unitPrice == null ? 0 : this.unitPrice.hashCode());
        result = result * 31 + (this.referenceCode == null ? 0 : this.referenceCode.hashCode());
        result = result * 31 + (this.phone == null ? 0 : this.phone.hashCode());
        result = result * 31 + (this.plate == null ? 0 : this.plate.hashCode());
        result = result * 31 + (this.trx == null ? 0 : this.trx.hashCode());
        result = result * 31 + (this.salesType == null ? 0 : this.salesType.hashCode());
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.station == null ? 0 : this.station.hashCode());
        result = result * 31 + (this.updateDate == null ? 0 : this.updateDate.hashCode());
        result = result * 31 + (this.expiresIn == null ? 0 : this.expiresIn.hashCode());
        result = result * 31 + (this.orderNo != null ? this.orderNo.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof MarketTransactionResponse)) return false;

        MarketTransactionResponse rhs = (MarketTransactionResponse) other;

        // Compares the same fourteen fields that hashCode folds, so equal objects always hash
        // alike. Objects.equals treats two nulls as equal, and the first difference returns false.
        if (!Objects.equals(this.id, rhs.id)) return false;
        if (!Objects.equals(this.productName, rhs.productName)) return false;
        // liter, unitPrice and amount are boxed Double, so equality goes through Double.equals:
        // 0.0 and -0.0 differ, while two NaN values count as equal.
        if (!Objects.equals(this.liter, rhs.liter)) return false;
        if (!Objects.equals(this.unitPrice, rhs.unitPrice)) return false;
        if (!Objects.equals(this.referenceCode, rhs.referenceCode)) return false;
        if (!Objects.equals(this.phone, rhs.phone)) return false;
        if (!Objects.equals(this.plate, rhs.plate)) return false;
        if (!Objects.equals(this.trx, rhs.trx)) return false;
        if (!Objects.equals(this.salesType, rhs.salesType)) return false;
        if (!Objects.equals(this.amount, rhs.amount)) return false;
        if (!Objects.equals(this.station, rhs.station)) return false;
        if (!Objects.equals(this.updateDate, rhs.updateDate)) return false;
        if (!Objects.equals(this.expiresIn, rhs.expiresIn)) return false;
        return Objects.equals(this.orderNo, rhs.orderNo);
    }

    //endregion
}
