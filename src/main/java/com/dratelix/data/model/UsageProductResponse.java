/*
 * Holds the result of a product usage: a transaction number, station code, qr and pin strings, a
 * list of BramevanProducts and a list of unusedUniqueCodes. Getters expose qr, pin and both lists.
 * trxNo and stationCode have no getter but still count in toString, equals and hashCode, which all
 * follow declaration order.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class UsageProductResponse {

    private String trxNo;

    private String stationCode;

    private String qr;

    private String pin;

    private ArrayList<BramevanProducts> products;

    /**
     * An empty list and a null list are different values: an empty ArrayList hashes to 1 while
     * null contributes 0, and equals tells them apart.
     */
    private ArrayList<String> unusedUniqueCodes;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("UsageProductResponse(trxNo=");
        builder.append(this.trxNo);
        builder.append(", stationCode=");
        builder.append(this.stationCode);
        builder.append(", qr=");
        builder.append(this.qr);
        builder.append(", pin=");
        builder.append(this.pin);
        builder.append(", products=");
        builder.append(this.products);
        builder.append(", unusedUniqueCodes=");
        return d_2.f(builder, this.unusedUniqueCodes, ')');
    }

    public final String getPin() {
        return this.pin;
    }

    /**
     * Both list getters hand back the stored ArrayList itself, so a caller that modifies it
     * changes this response in place.
     */
    public final ArrayList<BramevanProducts> getProducts() {
        return this.products;
    }

    public final String getQr() {
        return this.qr;
    }

    public final ArrayList<String> getUnusedUniqueCodes() {
        return this.unusedUniqueCodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageProductResponse)) {
            return false;
        }
        UsageProductResponse usageProductResponse = (UsageProductResponse) obj;
        // All six fields must match; the lists compare element by element in order via
        // ArrayList.equals.
        return Intrinsics.areEqual(this.trxNo, usageProductResponse.trxNo) && Intrinsics.areEqual(this.stationCode, usageProductResponse.stationCode) && Intrinsics.areEqual(this.qr, usageProductResponse.qr) && Intrinsics.areEqual(this.pin, usageProductResponse.pin) && Intrinsics.areEqual(this.products, usageProductResponse.products) && Intrinsics.areEqual(this.unusedUniqueCodes, usageProductResponse.unusedUniqueCodes);
    }

    @Override
    public final int hashCode() {
        String trxNo = this.trxNo;
        // Each step adds a field hash (0 for null) and multiplies by 31. Example: with only pin
        // set, to a string of hash h, the result is h*31*31 = 961*h, from the multiplications on
        // pin's own step and on the products step.
        int trxNoHash = (trxNo == null ? 0 : trxNo.hashCode()) * 31;
        String stationCode = this.stationCode;
        int stationCodeHash = (trxNoHash + (stationCode == null ? 0 : stationCode.hashCode())) * 31;
        String qr = this.qr;
        int qrHash = (stationCodeHash + (qr == null ? 0 : qr.hashCode())) * 31;
        String pin = this.pin;
        int pinHash = (qrHash + (pin == null ? 0 : pin.hashCode())) * 31;
        ArrayList<BramevanProducts> products = this.products;
        int productsHash = (pinHash + (products == null ? 0 : products.hashCode())) * 31;
        ArrayList<String> unusedUniqueCodes = this.unusedUniqueCodes;
        return productsHash + (unusedUniqueCodes != null ? unusedUniqueCodes.hashCode() : 0);
    }
}
