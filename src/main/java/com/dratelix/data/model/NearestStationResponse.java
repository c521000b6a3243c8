package com.dratelix.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A station near the user: the station and, when known, its distance and travel time. The
 * stations screen receives the list in its arguments, so it travels as a Parcelable.
 */
public final class NearestStationResponse implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private final StationResponse station;
    private final LocationInformationResponse locationInformation;

    public NearestStationResponse(StationResponse station, LocationInformationResponse locationInformation) {
        this.station = station;
        this.locationInformation = locationInformation;
    }

    public final StationResponse getStation() {
        return station;
    }

    public final LocationInformationResponse getLocationInformation() {
        return locationInformation;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** The read order in CREATOR follows this one: the station, then its location information. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(station, flags);
        parcel.writeParcelable(locationInformation, flags);
    }

    public static final class CREATOR implements Parcelable.Creator<NearestStationResponse> {
        @Override
        public NearestStationResponse createFromParcel(Parcel parcel) {
            StationResponse station = parcel.readParcelable(StationResponse.class.getClassLoader());
            LocationInformationResponse information = parcel.readParcelable(LocationInformationResponse.class.getClassLoader());
            return new NearestStationResponse(station, information);
        }

        @Override
        public NearestStationResponse[] newArray(int size) {
            return new NearestStationResponse[size];
        }
    }
}
