/*
 * Request body for a TaldeTec transaction: station code, delivery date, slot index, sales type and
 * a product list. The constructor rejects a null stationCode or salesType up front, so later code
 * can rely on those two being set. deliveryDate and products stay nullable.
 */
package com.dratelix.data.model;

import a0.ServiceLocator;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InitTaldeTecTransactionRequest {
    private final String deliveryDate;
    private final ArrayList<TaldeTecProducts> products;
    private final String salesType;
    /**
     * Being a primitive int, slotIndex always has a value and is compared with != rather than
     * areEqual.
     */
    private final int slotIndex;
    private final String stationCode;

    public InitTaldeTecTransactionRequest(String stationCode, String deliveryDate, int slotIndex, String salesType,
            ArrayList<TaldeTecProducts> products) {
        // checkNotNullParameter throws, naming the parameter, when the argument is null. A bad
        // request therefore fails at construction instead of later when it is hashed or sent.
        Intrinsics.checkNotNullParameter(stationCode, "stationCode");
        Intrinsics.checkNotNullParameter(salesType, "salesType");
        this.stationCode = stationCode;
        this.deliveryDate = deliveryDate;
        this.slotIndex = slotIndex;
        this.salesType = salesType;
        this.products = products;
    }

    /**
     * Folds the fields in the same order equals compares them, using 31 (0x1F) as the multiplier.
     * stationCode is non-null from the constructor check. products may be null and then
     * contributes 0.
     */
    @Override
    public final int hashCode() {
        // Read the nesting from the inside out. The stationCode hash times 31 is combined with
        // deliveryDate, slotIndex is added, the sum times 31 is combined with salesType, and the
        // products hash is added last.
        return (this.products == null ? 0 : this.products.hashCode()) + ServiceLocator.mixHash(this.salesType, (ServiceLocator.mixHash(this.deliveryDate, this.stationCode.hashCode() * 0x1F, 0x1F) + this.slotIndex) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("InitTaldeTecTransactionRequest(stationCode=");
        sb.append(this.stationCode);
        sb.append(", deliveryDate=");
        sb.append(this.deliveryDate);
        sb.append(", slotIndex=");
        sb.append(this.slotIndex);
        sb.append(", salesType=");
        sb.append(this.salesType);
        sb.append(", products=");
        return d_2.f(sb, this.products, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof InitTaldeTecTransactionRequest)) {
            return false;
        }
        // The fields are checked in declaration order and the first mismatch returns false. The
        // nullable ones match when both are null.
        if(!Intrinsics.areEqual(this.stationCode, ((InitTaldeTecTransactionRequest)obj).stationCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.deliveryDate, ((InitTaldeTecTransactionRequest)obj).deliveryDate)) {
            return false;
        }
        if(this.slotIndex != ((InitTaldeTecTransactionRequest)obj).slotIndex) {
            return false;
        }
        if(!Intrinsics.areEqual(this.salesType, ((InitTaldeTecTransactionRequest)obj).salesType)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.products, ((InitTaldeTecTransactionRequest)obj).products)) {
            return false;
        }
        return true;
    }
}
