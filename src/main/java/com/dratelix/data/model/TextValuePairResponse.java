/*
 * Pairs a numeric value with a text label and passes them through Parcels, writing and reading the
 * double first and the string second. equals and hashCode both treat value by its bit pattern, so
 * they stay consistent.
 */
package com.dratelix.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaStringBuilders;

import androidx.activity.result.ResultStringJoiner;

import kotlin.jvm.internal.Intrinsics;

public final class TextValuePairResponse implements Parcelable {
    private final double value;
    private final String text;
    /**
     * This is the required CREATOR field through which Parcels find the factory, and the factory
     * delegates to the Parcel constructor.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull(parcel, "parcel");
            return new TextValuePairResponse(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new TextValuePairResponse[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNull(parcel, "parcel");
        parcel.writeDouble(this.value);
        parcel.writeString(this.text);
    }

    /**
     * Reads in write order, value then text; text may come back null.
     */
    public TextValuePairResponse(Parcel parcel) {
        Intrinsics.checkNotNull(parcel, "parcel");
        this.value = parcel.readDouble();
        this.text = parcel.readString();
    }

    public final String getText() {
        return this.text;
    }



    @Override
    public final String toString() {
        StringBuilder builder = MediaStringBuilders.newBuilder("TextValuePairResponse(value=");
        builder.append(this.value);
        builder.append(", text=");
        return ResultStringJoiner.closeWithString(builder, this.text, ')');
    }


    @Override
    public final int hashCode() {
        // Folds the 64-bit pattern of value into an int by XOR of its high and low halves, as
        // Double.hashCode does. For 1.0 the bits are 0x3FF0000000000000, giving 0x3FF00000 before
        // the *31.
        int hashCode = ((int) (Double.doubleToLongBits(this.value) ^ (Double.doubleToLongBits(this.value) >>> 32))) * 31;
        String str = this.text;
        return hashCode + (str == null ? 0 : str.hashCode());
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextValuePairResponse)) {
            return false;
        }
        TextValuePairResponse textValuePairResponse = (TextValuePairResponse) other;
        // Uses Double.compare rather than == so NaN equals NaN and 0.0 differs from -0.0, matching
        // the bit-based hash.
        if (Double.compare(this.value, textValuePairResponse.value) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, textValuePairResponse.text)) {
            return false;
        }
        return true;
    }
}
