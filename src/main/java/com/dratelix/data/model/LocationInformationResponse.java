/*
 * Carries a destination address and a distance value and can be passed between Android components
 * as a Parcelable. writeToParcel writes the address, then the distance. The Parcel constructor,
 * reached through CREATOR, reads them back in the same order, so the two must change together or
 * values land in the wrong fields. equals and hashCode compare both fields by value, nulls
 * included.
 */
package com.dratelix.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInformationResponse implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private final String destinationAddress;
    private final TextValuePairResponse distance;

    /**
     * Both fields are final, and this constructor leaves them null.
     */
    public LocationInformationResponse() {
        this.destinationAddress = null;
        this.distance = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a_2.g("LocationInformationResponse(destinationAddress=");
        sb.append(this.destinationAddress);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.destinationAddress);
        // writeParcelable records the object's class name before its contents. A null distance is
        // therefore allowed, and it comes back null.
        parcel.writeParcelable(this.distance, flags);
    }

    public LocationInformationResponse(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String s = parcel.readString();
        // The given class loader is used to locate TextValuePairResponse when the distance is read
        // back.
        TextValuePairResponse distance = parcel.readParcelable(TextValuePairResponse.class.getClassLoader());
        this.destinationAddress = s;
        this.distance = distance;
    }

    public final TextValuePairResponse getDistance() {
        return this.distance;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationInformationResponse)) {
            return false;
        }

        LocationInformationResponse locationInformationResponse = (LocationInformationResponse) obj;

        if (!Intrinsics.areEqual(this.destinationAddress, locationInformationResponse.destinationAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.distance, locationInformationResponse.distance);
    }

    @Override
    public final int hashCode() {
        String address = this.destinationAddress;

        int result = (address == null ? 0 : address.hashCode());
        // Example: address "a" with a null distance gives 97 * 31 = 3007, and both null give 0.
        return (this.distance == null ? 0 : this.distance.hashCode()) + 31 * result;
    }

    public static final class CREATOR implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LocationInformationResponse(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a LocationInformationResponse array, so Parcelable arrays come back with the
            // right element type.
            return new LocationInformationResponse[size];
        }
    }

    /** distance under the name some screens read it by. */
    public final TextValuePairResponse getLocation() {
        return this.distance;
    }
}
