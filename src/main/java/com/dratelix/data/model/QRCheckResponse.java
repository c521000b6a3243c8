/*
 * Holds the result of a QR check: transaction identifiers, a barcode, product and package names, a
 * station, status fields and a transaction date, with getters for only four of them. equals covers
 * all eleven fields with null-safe comparisons, in the same order hashCode folds them. hashCode
 * handles null only for the first six fields.
 */
package com.dratelix.data.model;

import hashing.ServiceLocator;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Serializable, so every field belongs to the serialized form; all of them are String or Integer.
 */
public final class QRCheckResponse implements Serializable {

    private String barcode;

    private Integer id;

    private String packageName;

    private String pCode;

    private String pStatus;

    private String productName;

    private String stationName;

    private String taniPrdcId;

    private String taniTrx;

    private String transactionCode;

    private String transactionDate;

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // The first six fields are folded null-safely, each adding its hash or 0 and then
        // multiplying by 31; with only id = 3 the total after this part is 3 * 31^6 = 2662511043,
        // which wraps to -1632456253 as an int.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String taniTrx = this.taniTrx;
        int hashCode2 = (hashCode + (taniTrx == null ? 0 : taniTrx.hashCode())) * 31;
        String barcode = this.barcode;
        int hashCode3 = (hashCode2 + (barcode == null ? 0 : barcode.hashCode())) * 31;
        String taniPrdcId = this.taniPrdcId;
        int hashCode4 = (hashCode3 + (taniPrdcId == null ? 0 : taniPrdcId.hashCode())) * 31;
        String transactionCode = this.transactionCode;
        int hashCode5 = (hashCode4 + (transactionCode == null ? 0 : transactionCode.hashCode())) * 31;
        String pCode = this.pCode;
        int hashCode6 = (hashCode5 + (pCode == null ? 0 : pCode.hashCode())) * 31;
        // The remaining fields are expected to be non-null
        return this.transactionDate.hashCode() + ServiceLocator.accumulateHash(this.packageName, ServiceLocator.accumulateHash(this.productName, ServiceLocator.accumulateHash(this.stationName, ServiceLocator.accumulateHash(this.pStatus, hashCode6, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("QRCheckResponse(id=");
        builder.append(this.id);
        builder.append(", taniTrx=");
        builder.append(this.taniTrx);
        builder.append(", barcode=");
        builder.append(this.barcode);
        builder.append(", taniPrdcId=");
        builder.append(this.taniPrdcId);
        builder.append(", transactionCode=");
        builder.append(this.transactionCode);
        builder.append(", pCode=");
        builder.append(this.pCode);
        builder.append(", pStatus=");
        builder.append(this.pStatus);
        builder.append(", stationName=");
        builder.append(this.stationName);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", transactionDate=");
        return d_2.e(builder, this.transactionDate, ')');
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getStationName() {
        return this.stationName;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QRCheckResponse)) {
            return false;
        }
        QRCheckResponse qrCheckResponse = (QRCheckResponse) obj;
        // Null is accepted in every field here, whereas hashCode needs transactionDate and the
        // four fields folded just before it to be non-null.
        return Intrinsics.areEqual(this.id, qrCheckResponse.id) && Intrinsics.areEqual(this.taniTrx, qrCheckResponse.taniTrx) && Intrinsics.areEqual(this.barcode, qrCheckResponse.barcode) && Intrinsics.areEqual(this.taniPrdcId, qrCheckResponse.taniPrdcId) && Intrinsics.areEqual(this.transactionCode, qrCheckResponse.transactionCode) && Intrinsics.areEqual(this.pCode, qrCheckResponse.pCode) && Intrinsics.areEqual(this.pStatus, qrCheckResponse.pStatus) && Intrinsics.areEqual(this.stationName, qrCheckResponse.stationName) && Intrinsics.areEqual(this.productName, qrCheckResponse.productName) && Intrinsics.areEqual(this.packageName, qrCheckResponse.packageName) && Intrinsics.areEqual(this.transactionDate, qrCheckResponse.transactionDate);
    }
}
