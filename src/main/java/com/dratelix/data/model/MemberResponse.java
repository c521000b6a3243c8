/*
 * Models a member record mapped from JSON by Gson. Each field carries a SerializedName whose key
 * equals the field name, so a Java field can be renamed without changing its JSON key as long as
 * the annotation stays. The cards, media and abroadCompanies lists and the identity object use
 * their own model types. Getters cover most fields, and getPhoneNumber is a second name for
 * mobilePhone. email, birthdate, gender and identity have no getter and show only through
 * toString, equals and hashCode.
 */
package com.dratelix.data.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class MemberResponse {
    //region Fields

    @SerializedName("mobilePhone")
    private String mobilePhone;

    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("plate")
    private String plate;

    @SerializedName("gender")
    private String gender;

    @SerializedName("cardType")
    private String cardType;

    /**
     * Null when the JSON has no cards key or an explicit null; an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("cards")
    private List<CardResponse> cards;

    @SerializedName("identity")
    private IdentityResponse identity;

    @SerializedName("media")
    private List<MediaResponse> media;

    /**
     * A boxed Boolean, so a missing JSON key leaves it null rather than false.
     */
    @SerializedName("opetKvkkAndEtk")
    private Boolean opetKvkkAndEtk;

    @SerializedName("abroadCompanies")
    private List<CompaniesResponse> abroadCompanies;

    /**
     * isActive is declared last, so it is the final term in hashCode and the last comparison in
     * equals.
     */
    @SerializedName("isActive")
    private Boolean isActive;

    //endregion

    //region Properties

    public final String getMobilePhone() {
        return mobilePhone;
    }

    public final String getCardNo() {
        return cardNo;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getPlate() {
        return plate;
    }

    public final String getCardType() {
        return cardType;
    }

    /**
     * Returns the held list itself rather than a copy, so changes a caller makes show up in this
     * object and in its equals and hashCode.
     */
    public final List<CardResponse> getCards() {
        return cards;
    }

    public final List<MediaResponse> getMedia() {
        return media;
    }

    public final Boolean getOpetKvkkAndEtk() {
        return opetKvkkAndEtk;
    }

    /** Whether the membership is active; null when the server did not say. */
    public final Boolean getIsActive() {
        return isActive;
    }

    public final List<CompaniesResponse> getAbroadCompanies() {
        return abroadCompanies;
    }

    //endregion

    //region Methods

    @Override
    public final int hashCode() {
        // Folds fields in declaration order as 31 * result + hash, with null as 0. Lists
        // contribute List.hashCode, which depends on element order and on each element's hashCode.
        int result = mobilePhone != null ? mobilePhone.hashCode() : 0;
        result = 31 * result + (cardNo != null ? cardNo.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (birthdate != null ? birthdate.hashCode() : 0);
        result = 31 * result + (plate != null ? plate.hashCode() : 0);
        result = 31 * result + (gender != null ? gender.hashCode() : 0);
        result = 31 * result + (cardType != null ? cardType.hashCode() : 0);
        result = 31 * result + (cards != null ? cards.hashCode() : 0);
        result = 31 * result + (identity != null ? identity.hashCode() : 0);
        result = 31 * result + (media != null ? media.hashCode() : 0);
        result = 31 * result + (opetKvkkAndEtk != null ? opetKvkkAndEtk.hashCode() : 0);
        result = 31 * result + (abroadCompanies != null ? abroadCompanies.hashCode() : 0);
        result = 31 * result + (isActive != null ? isActive.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemberResponse)) return false;

        MemberResponse rhs = (MemberResponse) other;

        // Lists compare with List.equals, so the same elements in a different order make two
        // members unequal. The nested types' own equals decides whether elements match.
        if (!Objects.equals(this.mobilePhone, rhs.mobilePhone)) return false;
        if (!Objects.equals(this.cardNo, rhs.cardNo)) return false;
        if (!Objects.equals(this.firstName, rhs.firstName)) return false;
        if (!Objects.equals(this.lastName, rhs.lastName)) return false;
        if (!Objects.equals(this.email, rhs.email)) return false;
        if (!Objects.equals(this.birthdate, rhs.birthdate)) return false;
        if (!Objects.equals(this.plate, rhs.plate)) return false;
        if (!Objects.equals(this.gender, rhs.gender)) return false;
        if (!Objects.equals(this.cardType, rhs.cardType)) return false;
        if (!Objects.equals(this.cards, rhs.cards)) return false;
        if (!Objects.equals(this.identity, rhs.identity)) return false;
        if (!Objects.equals(this.media, rhs.media)) return false;
        if (!Objects.equals(this.opetKvkkAndEtk, rhs.opetKvkkAndEtk)) return false;
        if (!Objects.equals(this.abroadCompanies, rhs.abroadCompanies)) return false;
        return Objects.equals(this.isActive, rhs.isActive);
    }

    @Override
    public final String toString() {
        // Nested lists and identity print through their own toString, and null fields print as
        // null.
        return "MemberResponse(mobilePhone=" + this.mobilePhone + ", cardNo=" + this.cardNo + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", birthdate=" + this.birthdate + ", plate=" + this.plate + ", gender=" + this.gender + ", cardType=" + this.cardType + ", cards=" + this.cards + ", identity=" + this.identity + ", media=" + this.media + ", opetKvkkAndEtk=" + this.opetKvkkAndEtk + ", abroadCompanies=" + this.abroadCompanies + ", isActive=" + this.isActive + ')';
    }

    //endregion

    /** mobilePhone under the name some screens read it by. */
    public final String getPhoneNumber() {
        return this.mobilePhone;
    }
}
