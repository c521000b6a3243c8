/*
 * Holds one station record, with identity, address parts, contact numbers, coordinates, a list of
 * feature categories and several code and tax fields, all nullable, and lets it pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk the
 * eighteen fields in exactly the same order, since a Parcel carries no field names. equals,
 * hashCode and toString use that same order. A set of alias getters exposes some fields under
 * other names.
 */
package com.dratelix.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaStringBuilders;

import androidx.activity.result.ResultStringJoiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StationResponse implements Parcelable {
    private final String address;
    private final String contactInfo;
    private final String district;
    private final String fax;
    private final List<FeatureCategories> featureCategories;
    private final Double latitude;
    private final Double longitude;
    /**
     * Parcel readers find the factory through this public static field named CREATOR, so its name
     * and modifiers must stay as they are.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private final String id;
    private final String name;
    private final String province;
    private final String phone;
    private final String vkgrp;
    private final String kunnr;
    private final String lastUpdate;
    private final String marketType;
    private final String kep;
    private final String taxNo;
    private final String taxOffice;

    /**
     * Rebuilds a StationResponse from a Parcel filled by writeToParcel. It implements the raw
     * Parcelable.Creator, so results come back typed as Object and callers cast them.
     */
    public static final class CREATOR implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Throws at once for a null parcel instead of failing on the first read.
            Intrinsics.checkNotNull(parcel, "parcel");
            // Reads the eight leading strings in the order writeToParcel wrote them.
            String id = parcel.readString();
            String name = parcel.readString();
            String address = parcel.readString();
            String province = parcel.readString();
            String district = parcel.readString();
            String phone = parcel.readString();
            String fax = parcel.readString();
            String vkgrp = parcel.readString();
            // writeValue tags each Double, or writes a null tag for a null field. Reading it back
            // gives the Double or null, and any value that is not a Double also becomes null
            // instead of being cast.
            Object readLatitude = parcel.readValue(Double.TYPE.getClassLoader());
            Double latitude;
            if (readLatitude instanceof Double) {
                latitude = (Double) readLatitude;
            } else {
                latitude = null;
            }
            Object readLongitude = parcel.readValue(Double.TYPE.getClassLoader());
            Double longitude;
            if (readLongitude instanceof Double) {
                longitude = (Double) readLongitude;
            } else {
                longitude = null;
            }
            // Java evaluates arguments left to right, so the inline reads here run in the order
            // kunnr, lastUpdate, featureCategories, marketType, kep, taxNo, taxOffice,
            // contactInfo, which matches writeToParcel. Reordering these arguments or the
            // constructor's parameters would shift every later field. createTypedArrayList uses
            // FeatureCategories.CREATOR, so FeatureCategories must be Parcelable.
            StationResponse stationResponse = new StationResponse(id, name, address, province, district, phone, fax, vkgrp, latitude, longitude, parcel.readString(), parcel.readString(), parcel.createTypedArrayList(FeatureCategories.CREATOR), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            return stationResponse;
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns a sized array for the Parcel machinery to fill; its elements start null.
            return new StationResponse[i];
        }
    }

    /**
     * Delegates with all eighteen arguments null, giving a record with every field empty.
     */
    public StationResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. Strings and Double values may be null, and writeTypedList writes a
     * null list as a marker that createTypedArrayList reads back as null, so a null
     * featureCategories survives the round trip.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNull(parcel, "parcel");
        // The order here is the contract with createFromParcel: id through vkgrp, then the two
        // coordinates, kunnr, lastUpdate, the category list and the last five strings.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeString(this.province);
        parcel.writeString(this.district);
        parcel.writeString(this.phone);
        parcel.writeString(this.fax);
        parcel.writeString(this.vkgrp);
        // Uses writeValue rather than writeDouble so a null coordinate is kept instead of failing
        // on unboxing.
        parcel.writeValue(this.latitude);
        parcel.writeValue(this.longitude);
        parcel.writeString(this.kunnr);
        parcel.writeString(this.lastUpdate);
        // Writes each element with its own writeToParcel and stores no class name, so the reader
        // must already know the element type.
        parcel.writeTypedList(this.featureCategories);
        parcel.writeString(this.marketType);
        parcel.writeString(this.kep);
        parcel.writeString(this.taxNo);
        parcel.writeString(this.taxOffice);
        parcel.writeString(this.contactInfo);
    }


    /**
     * Lists all eighteen fields in parcel order, ending with contactInfo and ')'.
     */
    @Override
    public final String toString() {
        StringBuilder builder = MediaStringBuilders.newBuilder("StationResponse(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", province=");
        builder.append(this.province);
        builder.append(", district=");
        builder.append(this.district);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", fax=");
        builder.append(this.fax);
        builder.append(", vkgrp=");
        builder.append(this.vkgrp);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", kunnr=");
        builder.append(this.kunnr);
        builder.append(", lastUpdate=");
        builder.append(this.lastUpdate);
        builder.append(", featureCategories=");
        builder.append(this.featureCategories);
        builder.append(", marketType=");
        builder.append(this.marketType);
        builder.append(", kep=");
        builder.append(this.kep);
        builder.append(", taxNo=");
        builder.append(this.taxNo);
        builder.append(", taxOffice=");
        builder.append(this.taxOffice);
        builder.append(", contactInfo=");
        return ResultStringJoiner.closeWithString(builder, this.contactInfo, ')');
    }


    /**
     * A 31-multiplier chain over all eighteen fields in parcel order, with null as 0; the final
     * term, contactInfo, is added without a further *31. Any field hashed here must also be
     * compared in equals, or equal objects could hash differently.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String address = this.address;
        int addressHash = (nameHash + (address == null ? 0 : address.hashCode())) * 31;
        String province = this.province;
        int provinceHash = (addressHash + (province == null ? 0 : province.hashCode())) * 31;
        String district = this.district;
        int districtHash = (provinceHash + (district == null ? 0 : district.hashCode())) * 31;
        String phone = this.phone;
        int phoneHash = (districtHash + (phone == null ? 0 : phone.hashCode())) * 31;
        String fax = this.fax;
        int faxHash = (phoneHash + (fax == null ? 0 : fax.hashCode())) * 31;
        String vkgrp = this.vkgrp;
        int vkgrpHash = (faxHash + (vkgrp == null ? 0 : vkgrp.hashCode())) * 31;
        Double latitude = this.latitude;
        int latitudeHash = (vkgrpHash + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int longitudeHash = (latitudeHash + (longitude == null ? 0 : longitude.hashCode())) * 31;
        String kunnr = this.kunnr;
        int kunnrHash = (longitudeHash + (kunnr == null ? 0 : kunnr.hashCode())) * 31;
        String lastUpdate = this.lastUpdate;
        int lastUpdateHash = (kunnrHash + (lastUpdate == null ? 0 : lastUpdate.hashCode())) * 31;
        List<FeatureCategories> list = this.featureCategories;
        int featureCategoriesHash = (lastUpdateHash + (list == null ? 0 : list.hashCode())) * 31;
        String marketType = this.marketType;
        int marketTypeHash = (featureCategoriesHash + (marketType == null ? 0 : marketType.hashCode())) * 31;
        String kep = this.kep;
        int kepHash = (marketTypeHash + (kep == null ? 0 : kep.hashCode())) * 31;
        String taxNo = this.taxNo;
        int taxNoHash = (kepHash + (taxNo == null ? 0 : taxNo.hashCode())) * 31;
        String taxOffice = this.taxOffice;
        int taxOfficeHash = (taxNoHash + (taxOffice == null ? 0 : taxOffice.hashCode())) * 31;
        String contactInfo = this.contactInfo;
        if (contactInfo != null) {
            i = contactInfo.hashCode();
        }
        return taxOfficeHash + i;
    }

    /**
     * Stores every argument as given, with no checks or copies; featureCategories keeps the
     * caller's list reference. The parameter order is the order in which createFromParcel supplies
     * values.
     */
    public StationResponse(String id, String name, String address, String province, String district, String phone,
            String fax, String vkgrp, Double latitude, Double longitude, String kunnr, String lastUpdate,
            List<FeatureCategories> featureCategories, String marketType, String kep, String taxNo, String taxOffice,
            String contactInfo) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.province = province;
        this.district = district;
        this.phone = phone;
        this.fax = fax;
        this.vkgrp = vkgrp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.kunnr = kunnr;
        this.lastUpdate = lastUpdate;
        this.featureCategories = featureCategories;
        this.marketType = marketType;
        this.kep = kep;
        this.taxNo = taxNo;
        this.taxOffice = taxOffice;
        this.contactInfo = contactInfo;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getContactInfo() {
        return this.contactInfo;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getFax() {
        return this.fax;
    }

    /**
     * Returns the stored list itself, which equals and hashCode also read.
     */
    public final List<FeatureCategories> getFeatureCategories() {
        return this.featureCategories;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKep() {
        return this.kep;
    }

    public final String getKunnr() {
        return this.kunnr;
    }

    public final Double getLatitude() {
        // May be null when no coordinate was given, so callers that unbox it must check first.
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getTaxNo() {
        return this.taxNo;
    }

    public final String getTaxOffice() {
        return this.taxOffice;
    }


    /**
     * Checks identity first, then type, then each field in parcel order, stopping at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationResponse)) {
            return false;
        }
        StationResponse stationResponse = (StationResponse) other;
        if (!Intrinsics.areEqual(this.id, stationResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, stationResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, stationResponse.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, stationResponse.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.district, stationResponse.district)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, stationResponse.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fax, stationResponse.fax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vkgrp, stationResponse.vkgrp)) {
            return false;
        }
        // Coordinates compare with Double.equals, so two NaN values match but 0.0 and -0.0 do not,
        // in line with the Double.hashCode used above.
        if (!Intrinsics.areEqual((Object) this.latitude, stationResponse.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.longitude, stationResponse.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kunnr, stationResponse.kunnr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdate, stationResponse.lastUpdate)) {
            return false;
        }
        // Compares the lists element by element, relying on FeatureCategories.equals.
        if (!Intrinsics.areEqual(this.featureCategories, stationResponse.featureCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketType, stationResponse.marketType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kep, stationResponse.kep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxNo, stationResponse.taxNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxOffice, stationResponse.taxOffice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactInfo, stationResponse.contactInfo)) {
            return false;
        }
        return true;
    }

    /** name under the name some screens read it by. */
    public final String getStationName() {
        return this.name;
    }

    /** province under the name some screens read it by. */
    public final String getCity() {
        return this.province;
    }

    /** district under the name some screens read it by. */
    public final String getStationArea() {
        return this.district;
    }

    /** The station's branch code (kunnr), under the name the plate bonus screens read it by. */
    public final String getBranch() {
        return this.kunnr;
    }

    /** id under the name some screens read it by. */
    public final String getStationCode() {
        return this.id;
    }
}
