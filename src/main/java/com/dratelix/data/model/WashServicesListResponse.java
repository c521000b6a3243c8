/*
 * Holds eleven nullable values plus a list of BramevanSubTariffs, with getters, a single setter
 * for piece, and value-based toString, equals and hashCode. Those three members cover every field
 * except priceText, so two instances that differ only in priceText print alike and compare equal.
 * equals and hashCode walk the fields in the same declaration order, which keeps them consistent
 * with each other.
 */
package com.dratelix.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WashServicesListResponse {
    private String terminalName;
    private String station;
    private String code;
    /**
     * piece is the only field with a setter. It feeds equals and hashCode, so calling setPiece on
     * an instance held in a hash-based set, or used as a map key, leaves it filed under its old
     * hash. Remove such an instance before the call and add it back afterward.
     */
    private Integer piece;
    private Double price;
    private String name;
    private String validityDate;
    private String type;
    private String description;
    private String info;
    private String priceText;
    /**
     * Equality and hashing of this list follow ArrayList. Elements are compared pairwise in order,
     * so the same tariffs in a different order make two objects unequal.
     */
    private ArrayList<BramevanSubTariffs> subTariffs;

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getInfo() {
        return this.info;
    }

    /** The price as the server words it (HTML), when it sends one. */
    public final String getPriceText() {
        return this.priceText;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPiece() {
        return this.piece;
    }

    public final Double getPrice() {
        return this.price;
    }

    /**
     * Returns the stored list itself, so edits made through it also change this object's equality
     * and hash.
     */
    public final ArrayList<BramevanSubTariffs> getSubTariffs() {
        return this.subTariffs;
    }

    public final String getValidityDate() {
        return this.validityDate;
    }

    /**
     * priceText is left out of this text, just as it is left out of equals and hashCode.
     */
    public String toString() {
        return "WashServicesListResponse(terminalName=" + this.terminalName + ", station=" + this.station + ", code=" + this.code + ", piece=" + this.piece + ", price=" + this.price + ", name=" + this.name + ", validityDate=" + this.validityDate + ", type=" + this.type + ", description=" + this.description + ", info=" + this.info + ", subTariffs=" + this.subTariffs + ')';
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-31 fold over eleven fields, counting a null as 0; priceText is
        // skipped, and overflow wraps silently.
        return (((((((((
                (this.terminalName == null ? 0 : this.terminalName.hashCode()) * 31
                + (this.station == null ? 0 : this.station.hashCode())) * 31
                + (this.code == null ? 0 : this.code.hashCode())) * 31
                + (this.piece == null ? 0 : this.piece.hashCode())) * 31
                + (this.price == null ? 0 : this.price.hashCode())) * 31
                + (this.name == null ? 0 : this.name.hashCode())) * 31
                + (this.validityDate == null ? 0 : this.validityDate.hashCode())) * 31
                + (this.type == null ? 0 : this.type.hashCode())) * 31
                + (this.description == null ? 0 : this.description.hashCode())) * 31
                + (this.info == null ? 0 : this.info.hashCode())) * 31
                + (this.subTariffs == null ? 0 : this.subTariffs.hashCode());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WashServicesListResponse)) {
            return false;
        }
        WashServicesListResponse response = (WashServicesListResponse)object;
        if (!Intrinsics.areEqual(this.terminalName, response.terminalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.station, response.station)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, response.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.piece, response.piece)) {
            return false;
        }
        // The (Object) cast forces Double.equals semantics, so NaN matches NaN and 0.0 differs
        // from -0.0, consistent with Double.hashCode above.
        if (!Intrinsics.areEqual((Object) this.price, response.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, response.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validityDate, response.validityDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, response.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, response.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, response.info)) {
            return false;
        }
        // The list comparison is null-safe: two null lists match, but a null list and an empty
        // list do not.
        return Intrinsics.areEqual(this.subTariffs, response.subTariffs);
    }

    public final void setPiece(Integer piece) {
        this.piece = piece;
    }
}
