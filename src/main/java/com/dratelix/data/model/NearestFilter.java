/*
 * Holds eight filter settings as an Android Parcelable value. The main constructor takes every
 * setting plus a bit mask that swaps chosen arguments for defaults, and the no-argument
 * constructor uses that mask to default all eight. writeToParcel and CREATOR.createFromParcel form
 * a pair that must handle the same fields in the same order and types. equals, hashCode and
 * toString all cover the same eight fields.
 */
package com.dratelix.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class NearestFilter implements Parcelable {
    //region Constructors

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public NearestFilter(String featureCode,
                         String subCode,
                         String featureType,
                         boolean isStaticFilter,
                         boolean isShowOnlyFilterCategory,
                         String actionRoute,
                         String stationType,
                         Boolean focusOnlyFirstMarker,
                         int defaultsMask) {
        super();
        // Bit map: 0x1 featureCode, 0x2 subCode, 0x4 featureType, 0x8 isStaticFilter, 0x10
        // isShowOnlyFilterCategory, 0x20 actionRoute, 0x40 stationType, 0x80 focusOnlyFirstMarker;
        // higher bits are ignored. For example, mask 0x60 nulls actionRoute and stationType and
        // keeps the other six arguments.
        this.featureCode = (defaultsMask & 1) != 0 ? null : featureCode;
        this.subCode = (defaultsMask & 2) != 0 ? null : subCode;
        this.featureType = (defaultsMask & 4) != 0 ? null : featureType;
        this.isStaticFilter = (defaultsMask & 8) != 0 ? false : isStaticFilter;
        this.isShowOnlyFilterCategory = (defaultsMask & 0x10) != 0 ? false : isShowOnlyFilterCategory;
        this.actionRoute = (defaultsMask & 0x20) != 0 ? null : actionRoute;
        this.stationType = (defaultsMask & 0x40) != 0 ? null : stationType;
        // The default here is Boolean.FALSE, not null. A defaulted filter therefore differs under
        // equals from one built with a null focusOnlyFirstMarker and mask 0.
        this.focusOnlyFirstMarker = (defaultsMask & 0x80) != 0 ? Boolean.FALSE : focusOnlyFirstMarker;
    }

    public NearestFilter() {
        // 255 is 0xFF, all eight bits, so every argument passed here is ignored. The result has
        // null strings, both booleans false and focusOnlyFirstMarker FALSE.
        this(null, null, null, false, false, null, null, null, 255);
    }

    //endregion

    //region Fields

    private final String featureCode;

    private final String subCode;

    private final String featureType;

    private final boolean isStaticFilter;

    private final boolean isShowOnlyFilterCategory;

    /**
     * Unlike the five fields above, actionRoute, stationType and focusOnlyFirstMarker are not
     * final, though no method here changes them after construction.
     */
    private String actionRoute;

    private String stationType;

    private Boolean focusOnlyFirstMarker;

    //endregion

    //region Properties

    public final String getFeatureCode() {
        return this.featureCode;
    }

    public final String getSubCode() {
        return this.subCode;
    }

    public final String getFeatureType() {
        return this.featureType;
    }

    public final boolean isStaticFilter() {
        return this.isStaticFilter;
    }

    public final boolean isShowOnlyFilterCategory() {
        return this.isShowOnlyFilterCategory;
    }

    public final String getActionRoute() {
        return this.actionRoute;
    }

    public final String getStationType() {
        return this.stationType;
    }

    public final Boolean getFocusOnlyFirstMarker() {
        return this.focusOnlyFirstMarker;
    }

    //endregion

    //region Methods

    @Override
    public final String toString() {
        return "NearestFilter(featureCode=" + this.featureCode + ", subCode=" + this.subCode + ", featureType=" + this.featureType + ", isStaticFilter=" + this.isStaticFilter + ", isShowOnlyFilterCategory=" + this.isShowOnlyFilterCategory + ", actionRoute=" + this.actionRoute + ", stationType=" + this.stationType + ", focusOnlyFirstMarker=" + this.focusOnlyFirstMarker + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.featureCode == null ? 0 : this.featureCode.hashCode();
        result = result * 31 + (this.subCode == null ? 0 : this.subCode.hashCode());
        result = result * 31 + (this.featureType == null ? 0 : this.featureType.hashCode());
        // Booleans add 1 or 0 rather than Boolean.hashCode's 1231 or 1237. The two primitive flags
        // are compared with != in equals to match.
        result = result * 31 + (this.isStaticFilter ? 1 : 0);
        result = result * 31 + (this.isShowOnlyFilterCategory ? 1 : 0);
        result = result * 31 + (this.actionRoute == null ? 0 : this.actionRoute.hashCode());
        result = result * 31 + (this.stationType == null ? 0 : this.stationType.hashCode());
        result = result * 31 + (this.focusOnlyFirstMarker != null ? this.focusOnlyFirstMarker.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NearestFilter)) return false;

        NearestFilter rhs = (NearestFilter) other;

        if (!Objects.equals(this.featureCode, rhs.featureCode)) return false;
        if (!Objects.equals(this.subCode, rhs.subCode)) return false;
        if (!Objects.equals(this.featureType, rhs.featureType)) return false;
        if (this.isStaticFilter != rhs.isStaticFilter) return false;
        if (this.isShowOnlyFilterCategory != rhs.isShowOnlyFilterCategory) return false;
        if (!Objects.equals(this.actionRoute, rhs.actionRoute)) return false;
        if (!Objects.equals(this.stationType, rhs.stationType)) return false;
        return Objects.equals(this.focusOnlyFirstMarker, rhs.focusOnlyFirstMarker);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order of all eight fields must match the reads in createFromParcel.
        dest.writeString(featureCode);
        dest.writeString(subCode);
        dest.writeString(featureType);
        // Primitive booleans travel as ints 1 or 0 and are read back with != 0.
        dest.writeInt(isStaticFilter ? 1 : 0);
        dest.writeInt(isShowOnlyFilterCategory ? 1 : 0);
        dest.writeString(actionRoute);
        dest.writeString(stationType);
        // writeValue records a type tag with the value, so a null focusOnlyFirstMarker survives
        // the round trip as null and readValue restores it.
        dest.writeValue(focusOnlyFirstMarker);
    }

    //endregion

    //region Static

    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Android finds the creator through a public static field named CREATOR; here that field's
     * type is this nested class of the same name.
     */
    public static final class CREATOR implements Parcelable.Creator<NearestFilter> {
        //region Methods

        @Override
        public final NearestFilter createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the reads follow the write order. Mask
            // 0 sets no bits, so every value read from the parcel is kept.
            return new NearestFilter(source.readString(), source.readString(), source.readString(),
                    source.readInt() != 0, source.readInt() != 0, source.readString(),
                    source.readString(), (Boolean) source.readValue(Boolean.class.getClassLoader()), 0);
        }

        @Override
        public final NearestFilter[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new NearestFilter[size];
        }

        //endregion
    }

    //endregion
}
