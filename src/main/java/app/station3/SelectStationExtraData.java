/*
 * Carries a station selection as five nullable strings between Android components through a
 * Parcel. writeToParcel writes the fields in declaration order and Creator.createFromParcel reads
 * them back in that same order into the five-argument constructor, so the two must change
 * together. equals and hashCode cover all five fields, and the shorter constructors fill at most
 * the province and district names, leaving the others null.
 */
package app.station3;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectStationExtraData implements Parcelable {

    public final String stationId;

    public final String stationName;

    public final String provinceName;

    public final String districtName;

    public final String kunnr;

    /**
     * Android looks up this static field by the name CREATOR when rebuilding the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<SelectStationExtraData> CREATOR = new Creator();

    public SelectStationExtraData(String stationId, String stationName, String provinceName, String districtName, String kunnr) {
        this.stationId = stationId;
        this.stationName = stationName;
        this.provinceName = provinceName;
        this.districtName = districtName;
        this.kunnr = kunnr;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("SelectStationExtraData(stationId=");
        builder.append(this.stationId);
        builder.append(", stationName=");
        builder.append(this.stationName);
        builder.append(", provinceName=");
        builder.append(this.provinceName);
        builder.append(", districtName=");
        builder.append(this.districtName);
        builder.append(", kunnr=");
        return d_2.e(builder, this.kunnr, ')');
    }

    // Bit 4 of mask drops provinceName, bit 8 drops districtName; the other fields stay null.
    public SelectStationExtraData(String provinceName, String districtName, int mask) {
        // Example: mask 4 with names X and Y gives provinceName null and districtName Y, since 4 &
        // 4 is nonzero and 4 & 8 is 0.
        this(null, null, (mask & 4) != 0 ? null : provinceName, (mask & 8) != 0 ? null : districtName, null);
    }

    public SelectStationExtraData() {
        // 31 has both bit 4 and bit 8 set, so both names become null and every field ends up null.
        this(null, null, 31);
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors; only strings are
     * written.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectStationExtraData)) {
            return false;
        } else {
            SelectStationExtraData data = (SelectStationExtraData)other;
            // Fields are compared in declaration order with null-safe Intrinsics.areEqual; the
            // first mismatch returns false.
            if (!Intrinsics.areEqual(this.stationId, data.stationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stationName, data.stationName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.provinceName, data.provinceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.districtName, data.districtName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kunnr, data.kunnr)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String value = this.stationId;
        // Starts at 0 so a null kunnr adds nothing to the final sum.
        int kunnrHash = 0;
        int stationIdHash;
        if (value == null) {
            stationIdHash = 0;
        } else {
            stationIdHash = value.hashCode();
        }

        value = this.stationName;
        int stationNameHash;
        if (value == null) {
            stationNameHash = 0;
        } else {
            stationNameHash = value.hashCode();
        }

        value = this.provinceName;
        int provinceNameHash;
        if (value == null) {
            provinceNameHash = 0;
        } else {
            provinceNameHash = value.hashCode();
        }

        value = this.districtName;
        int districtNameHash;
        if (value == null) {
            districtNameHash = 0;
        } else {
            districtNameHash = value.hashCode();
        }

        value = this.kunnr;
        if (value != null) {
            kunnrHash = value.hashCode();
        }

        // 31-multiplier fold in field order that wraps silently on int overflow. Example: with
        // only stationId set, the result is its hash times 31^4, that is 923521; with every field
        // null it is 0.
        return (((stationIdHash * 31 + stationNameHash) * 31 + provinceNameHash) * 31 + districtNameHash) * 31 + kunnrHash;
    }

    /**
     * Order must match Creator.createFromParcel; flags is not used. Parcel.writeString accepts
     * null, and readString gives it back as null.
     */
    public void writeToParcel(Parcel destination, int flags) {
        Intrinsics.checkNotNullParameter(destination, "out");
        destination.writeString(this.stationId);
        destination.writeString(this.stationName);
        destination.writeString(this.provinceName);
        destination.writeString(this.districtName);
        destination.writeString(this.kunnr);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the five reads fill the constructor
            // in the same order writeToParcel wrote them.
            return new SelectStationExtraData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new SelectStationExtraData[size];
        }
    }
}
