/*
 * Groups StationFeatures under a category id, icon and label, and implements Parcelable so a
 * category with its nested list can pass between Android components. writeToParcel and the Parcel
 * constructor handle the fields in one order: id, icon, label, then the list. Reordering one side
 * and not the other makes later reads pick up the wrong values. stationFeatures is the only field
 * that can change after construction, through setStationFeatures, and it also takes part in equals
 * and hashCode.
 */
package com.dratelix.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FeatureCategories implements Parcelable {
    /**
     * Parcelable requires a static field with exactly this name; the platform looks it up by
     * reflection when it rebuilds instances.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private final String icon;
    private final Integer id;
    private final String label;
    private List<StationFeatures> stationFeatures;

    public static final class CREATOR implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FeatureCategories(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of nulls with the requested size, typed as FeatureCategories.
            return new FeatureCategories[size];
        }
    }

    public String toString() {
        return a_2.g("FeatureCategories(id=").append(this.id).append(", icon=").append(this.icon).append(", label=").append(this.label).append(", stationFeatures=").append(this.stationFeatures).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue writes a type tag before the value, so a null id survives the round trip and
        // comes back as null from readValue.
        parcel.writeValue(this.id);
        parcel.writeString(this.icon);
        parcel.writeString(this.label);
        // writeTypedList writes each element through StationFeatures.writeToParcel. A null list is
        // written as a marker that createTypedArrayList turns back into null.
        parcel.writeTypedList(this.stationFeatures);
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<StationFeatures> getStationFeatures() {
        return this.stationFeatures;
    }

    /**
     * Swapping the list changes equals and hashCode, so an instance that is already held in a
     * hash-based set or map should not be changed this way.
     */
    public final void setStationFeatures(List<StationFeatures> list) {
        this.stationFeatures = list;
    }

    public FeatureCategories(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Integer.TYPE is the primitive int class, whose class loader is null; readValue needs no
        // loader to read back a boxed Integer.
        Object value = parcel.readValue(Integer.TYPE.getClassLoader());
        // Anything read back that is not an Integer, including null, leaves id null instead of
        // throwing ClassCastException.
        Integer idValue = value instanceof Integer ? (Integer) value : null;
        String iconValue = parcel.readString();
        String labelValue = parcel.readString();
        // A list written as null comes back null, not empty, so getStationFeatures can return null
        // after a round trip.
        ArrayList arrayTypedList = parcel.createTypedArrayList(StationFeatures.CREATOR);
        this.id = idValue;
        this.icon = iconValue;
        this.label = labelValue;
        this.stationFeatures = arrayTypedList;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureCategories)) {
            return false;
        }
        FeatureCategories featureCategories = (FeatureCategories) obj;
        if (!Intrinsics.areEqual(this.id, featureCategories.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, featureCategories.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, featureCategories.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.stationFeatures, featureCategories.stationFeatures);
    }

    public int hashCode() {
        Integer id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String icon = this.icon;
        int iconHash = (idHash + (icon == null ? 0 : icon.hashCode())) * 31;
        String label = this.label;
        int labelHash = (iconHash + (label == null ? 0 : label.hashCode())) * 31;
        List<StationFeatures> stationFeatures = this.stationFeatures;
        return labelHash + (stationFeatures != null ? stationFeatures.hashCode() : 0);
    }

    /** stationFeatures under the name some screens read it by. */
    public final java.util.List<StationFeatures> getFeatures() {
        return this.stationFeatures;
    }
}
