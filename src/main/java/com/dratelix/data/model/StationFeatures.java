/*
 * Immutable feature record that Android can flatten into a Parcel and rebuild; writeToParcel and
 * createFromParcel must handle the five strings in the same order.
 */
package com.dratelix.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A feature a station can offer (a service, a fuel, ...), with its code, type, name, title and
 * icon, as the station filters show it.
 */
public final class StationFeatures implements Parcelable {
    /**
     * Android finds the creator through a public static field named CREATOR, so this field name is
     * required.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private final String code;
    private final String type;
    private final String name;
    private final String title;
    private final String iconUrl;

    public StationFeatures(String code, String type, String name, String title, String iconUrl) {
        this.code = code;
        this.type = type;
        this.name = name;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    public static final class CREATOR implements Parcelable.Creator<StationFeatures> {
        @Override
        public StationFeatures createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the five reads fill code, type, name,
            // title and iconUrl in the order writeToParcel wrote them.
            return new StationFeatures(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public StationFeatures[] newArray(int size) {
            // Returns an empty array of the requested size for Parcelable array reads.
            return new StationFeatures[size];
        }
    }

    public final String getCode() {
        return code;
    }

    public final String getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order matters: swapping two of these writes, e.g. name and title, would swap those
        // values after unparceling; writeString also accepts null, which reads back as null.
        parcel.writeString(code);
        parcel.writeString(type);
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeString(iconUrl);
    }
}
