/*
 * Records one fuel transaction: id, order number, reference codes, plate, product, station,
 * amount, litres, unit price, update date and an expiry value, all nullable. It implements
 * Serializable, so a whole transaction can be put into an Intent extra or a Bundle. Every field is
 * a String, Integer or Double, and each of those is serializable too. equals, hashCode and
 * toString all walk the twelve fields in the same fixed order. Several extra getters return the
 * same fields under other names.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FuelTransactionResponse implements Serializable {

    /**
     * Nothing here checks that amount equals liter times unitPrice; the three values are stored as
     * received.
     */
    private Double amount;

    private Integer expiresIn;

    private Integer id;

    private Double liter;

    private String orderNo;

    private String plate;

    private String productName;

    private String referenceCode;

    private String station;

    private String trx;

    private Double unitPrice;

    /**
     * Kept as an unparsed String, so any date format handling falls to callers.
     */
    private String updateDate;

    public String toString() {
        StringBuilder builder = a_2.g("FuelTransactionResponse(id=");
        builder.append(this.id);
        builder.append(", plate=");
        builder.append(this.plate);
        builder.append(", trx=");
        builder.append(this.trx);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", liter=");
        builder.append(this.liter);
        builder.append(", unitPrice=");
        builder.append(this.unitPrice);
        builder.append(", station=");
        builder.append(this.station);
        builder.append(", referenceCode=");
        builder.append(this.referenceCode);
        builder.append(", updateDate=");
        builder.append(this.updateDate);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", orderNo=");
        return d_2.e(builder, this.orderNo, ')');
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final Integer getExpiresIn() {
        return this.expiresIn;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Double getLiter() {
        return this.liter;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final String getPlate() {
        return this.plate;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getStation() {
        return this.station;
    }

    public final String getTrx() {
        return this.trx;
    }

    public final Double getUnitPrice() {
        return this.unitPrice;
    }

    public final String getUpdateDate() {
        return this.updateDate;
    }

    /**
     * The comparison starts with id and stops at the first mismatch. The three Double fields go
     * through the Object overload of areEqual, so Double.equals applies to them.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelTransactionResponse)) {
            return false;
        }
        FuelTransactionResponse fuelTransactionResponse = (FuelTransactionResponse) obj;
        if (!Intrinsics.areEqual(this.id, fuelTransactionResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plate, fuelTransactionResponse.plate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trx, fuelTransactionResponse.trx)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.amount, fuelTransactionResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, fuelTransactionResponse.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.liter, fuelTransactionResponse.liter)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.unitPrice, fuelTransactionResponse.unitPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.station, fuelTransactionResponse.station)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceCode, fuelTransactionResponse.referenceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateDate, fuelTransactionResponse.updateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresIn, fuelTransactionResponse.expiresIn)) {
            return false;
        }
        return Intrinsics.areEqual(this.orderNo, fuelTransactionResponse.orderNo);
    }

    /**
     * Each step multiplies by 31 and may overflow; int arithmetic wraps silently, which only
     * changes the hash value. Example: if only orderNo is set, every earlier term is 0, so the
     * result equals orderNo.hashCode().
     */
    public int hashCode() {
        Integer id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String plate = this.plate;
        int plateHash = (idHash + (plate == null ? 0 : plate.hashCode())) * 31;
        String trx = this.trx;
        int trxHash = (plateHash + (trx == null ? 0 : trx.hashCode())) * 31;
        Double amount = this.amount;
        int amountHash = (trxHash + (amount == null ? 0 : amount.hashCode())) * 31;
        String productName = this.productName;
        int productNameHash = (amountHash + (productName == null ? 0 : productName.hashCode())) * 31;
        Double liter = this.liter;
        int literHash = (productNameHash + (liter == null ? 0 : liter.hashCode())) * 31;
        Double unitPrice = this.unitPrice;
        int unitPriceHash = (literHash + (unitPrice == null ? 0 : unitPrice.hashCode())) * 31;
        String station = this.station;
        int stationHash = (unitPriceHash + (station == null ? 0 : station.hashCode())) * 31;
        String referenceCode = this.referenceCode;
        int referenceCodeHash = (stationHash + (referenceCode == null ? 0 : referenceCode.hashCode())) * 31;
        String updateDate = this.updateDate;
        int updateDateHash = (referenceCodeHash + (updateDate == null ? 0 : updateDate.hashCode())) * 31;
        Integer expiresIn = this.expiresIn;
        int expiresInHash = (updateDateHash + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        String orderNo = this.orderNo;
        return expiresInHash + (orderNo != null ? orderNo.hashCode() : 0);
    }

    /** station under the name some screens read it by. */
    public final String getStationName() {
        return this.station;
    }

    /** productName under the name some screens read it by. */
    public final String getFuelType() {
        return this.productName;
    }

    /** amount under the name some screens read it by. */
    public final Double getTotalPrice() {
        // Returns the stored amount as is; it does not compute liter times unitPrice.
        return this.amount;
    }

    /** liter under the name some screens read it by. */
    public final Double getQuantity() {
        return this.liter;
    }

    /** updateDate under the name some screens read it by. */
    public final String getDate() {
        // The string is returned exactly as stored; nothing parses it into a date.
        return this.updateDate;
    }
}
