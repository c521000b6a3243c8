/*
 * Describes a feature by type, code, subcode and product code, all nullable strings, and
 * implements Parcelable to pass between Android components. Parceling writes and reads the four
 * strings in one fixed order: featureType, code, subcode, productCode. The Parcel constructor has
 * to mirror that order. A mask constructor lets a caller leave out arguments by setting bits, and
 * the no-argument constructor uses it to set all four fields to null. equals and hashCode both
 * cover all four fields.
 */
package com.dratelix.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class Features implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private final String code;

    private String productCode;
    private final String subcode;

    private final String featureType;

    public static final class CREATOR implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Features(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new Features[size];
        }
    }

    public String toString() {
        // Fields print in parcel order, not in declaration order.
        StringBuilder builder = a_2.g("Features(featureType=");
        builder.append(this.featureType);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", subcode=");
        builder.append(this.subcode);
        builder.append(", productCode=");
        return d_2.e(builder, this.productCode, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order has to match the four readString calls in the Parcel constructor; swapping
        // code and subcode on only one side would silently swap their values.
        parcel.writeString(this.featureType);
        parcel.writeString(this.code);
        parcel.writeString(this.subcode);
        parcel.writeString(this.productCode);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final String getSubcode() {
        return this.subcode;
    }

    public Features(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads into locals in writeToParcel order; a string written as null comes back as null.
        String featureTypeValue = parcel.readString();
        String codeValue = parcel.readString();
        String subcodeValue = parcel.readString();
        String productCodeValue = parcel.readString();
        this.featureType = featureTypeValue;
        this.code = codeValue;
        this.subcode = subcodeValue;
        this.productCode = productCodeValue;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public Features(String featureType, String code, String subcode, String productCode, int mask) {
        // Example: mask 5 (bits 1 and 4) sets featureType and subcode to null and keeps code and
        // productCode, while mask 0 keeps all four arguments. Bits above 8 have no effect.
        featureType = (mask & 1) != 0 ? null : featureType;
        code = (mask & 2) != 0 ? null : code;
        subcode = (mask & 4) != 0 ? null : subcode;
        productCode = (mask & 8) != 0 ? null : productCode;
        this.featureType = featureType;
        this.code = code;
        this.subcode = subcode;
        this.productCode = productCode;
    }

    public Features() {
        // 15 is 1 | 2 | 4 | 8, so every bit is set and all four fields end up null.
        this(null, null, null, null, 15);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Features)) {
            return false;
        }
        Features features = (Features) obj;
        if (!Intrinsics.areEqual(this.featureType, features.featureType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, features.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subcode, features.subcode)) {
            return false;
        }
        return Intrinsics.areEqual(this.productCode, features.productCode);
    }

    /**
     * Four null fields hash to 0. Only the four strings count, so Features built through different
     * constructors are equal when their strings match.
     */
    public int hashCode() {
        String featureType = this.featureType;
        int featureTypeHash = (featureType == null ? 0 : featureType.hashCode()) * 31;
        String code = this.code;
        int codeHash = (featureTypeHash + (code == null ? 0 : code.hashCode())) * 31;
        String subcode = this.subcode;
        int subcodeHash = (codeHash + (subcode == null ? 0 : subcode.hashCode())) * 31;
        String productCode = this.productCode;
        return subcodeHash + (productCode != null ? productCode.hashCode() : 0);
    }
}
