/*
 * Carries a member profile update of fifteen nullable fields: names, gender, contact details,
 * province and district ids, address, plate, three Boolean consent flags, birthdate, phone and two
 * string lists. Both constructors only assign fields, and the no-argument one delegates to the
 * full one with all nulls. toString, equals and hashCode each visit the fields in the same
 * declaration order.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpdateMemberRequest {

    private final String firstName;

    private final String lastName;

    /**
     * Unlike every other field, gender is compared by identity in equals.
     */
    private final Gender gender;

    private final String email;

    /**
     * Boxed Integer so an id can be left out as null; Integer.hashCode is the value itself.
     */
    private final Integer provinceId;

    private final Integer districtId;

    private final String address;

    private final String plate;

    /**
     * One flag covers both opet consents, while the paro consents below are two separate flags.
     */
    private final Boolean opetKvkkAndEtk;

    private final Boolean paroKvkk;

    private final Boolean paroEtk;

    /**
     * Kept as a plain string; no format is checked here.
     */
    private final String birthdate;

    private final String mobilePhone;

    /**
     * Both lists are stored by reference and compared with order-sensitive List.equals.
     */
    private final List<String> abroadCompanies;

    private final List<String> approvedForms;

    public UpdateMemberRequest() {
        // Passes fifteen nulls in the order of the full constructor's parameters, so every field
        // starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final String toString() {
        // Appends each field as name=value in declaration order and closes with ')'; null fields
        // print as null.
        StringBuilder builder = a_2.g("UpdateMemberRequest(firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", provinceId=");
        builder.append(this.provinceId);
        builder.append(", districtId=");
        builder.append(this.districtId);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", plate=");
        builder.append(this.plate);
        builder.append(", opetKvkkAndEtk=");
        builder.append(this.opetKvkkAndEtk);
        builder.append(", paroKvkk=");
        builder.append(this.paroKvkk);
        builder.append(", paroEtk=");
        builder.append(this.paroEtk);
        builder.append(", birthdate=");
        builder.append(this.birthdate);
        builder.append(", mobilePhone=");
        builder.append(this.mobilePhone);
        builder.append(", abroadCompanies=");
        builder.append(this.abroadCompanies);
        builder.append(", approvedForms=");
        builder.append(this.approvedForms);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Assigns each argument directly with no validation or copying. Argument order must match
     * field order: several neighbours share a type (firstName and lastName, or the three
     * Booleans), so a swap still compiles.
     */
    public UpdateMemberRequest(String firstName, String lastName, Gender gender, String email, Integer provinceId, Integer districtId, String address, String plate, Boolean opetKvkkAndEtk, Boolean paroKvkk, Boolean paroEtk, String birthdate, String mobilePhone, List<String> abroadCompanies, List<String> approvedForms) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.email = email;
        this.provinceId = provinceId;
        this.districtId = districtId;
        this.address = address;
        this.plate = plate;
        this.opetKvkkAndEtk = opetKvkkAndEtk;
        this.paroKvkk = paroKvkk;
        this.paroEtk = paroEtk;
        this.birthdate = birthdate;
        this.mobilePhone = mobilePhone;
        this.abroadCompanies = abroadCompanies;
        this.approvedForms = approvedForms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMemberRequest)) {
            return false;
        }
        UpdateMemberRequest updateMemberRequest = (UpdateMemberRequest) obj;
        // gender uses == and is therefore checked by identity; all other fields go through
        // Intrinsics.areEqual, where two nulls count as equal. The && chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.firstName, updateMemberRequest.firstName) && Intrinsics.areEqual(this.lastName, updateMemberRequest.lastName) && this.gender == updateMemberRequest.gender && Intrinsics.areEqual(this.email, updateMemberRequest.email) && Intrinsics.areEqual(this.provinceId, updateMemberRequest.provinceId) && Intrinsics.areEqual(this.districtId, updateMemberRequest.districtId) && Intrinsics.areEqual(this.address, updateMemberRequest.address) && Intrinsics.areEqual(this.plate, updateMemberRequest.plate) && Intrinsics.areEqual(this.opetKvkkAndEtk, updateMemberRequest.opetKvkkAndEtk) && Intrinsics.areEqual(this.paroKvkk, updateMemberRequest.paroKvkk) && Intrinsics.areEqual(this.paroEtk, updateMemberRequest.paroEtk) && Intrinsics.areEqual(this.birthdate, updateMemberRequest.birthdate) && Intrinsics.areEqual(this.mobilePhone, updateMemberRequest.mobilePhone) && Intrinsics.areEqual(this.abroadCompanies, updateMemberRequest.abroadCompanies) && Intrinsics.areEqual(this.approvedForms, updateMemberRequest.approvedForms);
    }

    @Override
    public final int hashCode() {
        String firstName = this.firstName;
        // Each field's hash (0 for null) is added to the running total, which is then multiplied
        // by 31, and int overflow wraps silently. Example: if only approvedForms is set, every
        // earlier sum is 0 and the result is just approvedForms.hashCode().
        int firstNameHash = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        Gender gender = this.gender;
        int genderHash = (lastNameHash + (gender == null ? 0 : gender.hashCode())) * 31;
        String email = this.email;
        int emailHash = (genderHash + (email == null ? 0 : email.hashCode())) * 31;
        Integer provinceId = this.provinceId;
        // Example: provinceId 5 with all earlier fields null gives (0+5)*31 = 155 here, then 4805
        // after the districtId step.
        int provinceIdHash = (emailHash + (provinceId == null ? 0 : provinceId.hashCode())) * 31;
        Integer districtId = this.districtId;
        int districtIdHash = (provinceIdHash + (districtId == null ? 0 : districtId.hashCode())) * 31;
        String address = this.address;
        int addressHash = (districtIdHash + (address == null ? 0 : address.hashCode())) * 31;
        String plate = this.plate;
        int plateHash = (addressHash + (plate == null ? 0 : plate.hashCode())) * 31;
        Boolean opetKvkkAndEtk = this.opetKvkkAndEtk;
        // Boolean hashes are 1231 for true and 1237 for false, so flipping a flag changes the
        // total.
        int opetKvkkAndEtkHash = (plateHash + (opetKvkkAndEtk == null ? 0 : opetKvkkAndEtk.hashCode())) * 31;
        Boolean paroKvkk = this.paroKvkk;
        int paroKvkkHash = (opetKvkkAndEtkHash + (paroKvkk == null ? 0 : paroKvkk.hashCode())) * 31;
        Boolean paroEtk = this.paroEtk;
        int paroEtkHash = (paroKvkkHash + (paroEtk == null ? 0 : paroEtk.hashCode())) * 31;
        String birthdate = this.birthdate;
        int birthdateHash = (paroEtkHash + (birthdate == null ? 0 : birthdate.hashCode())) * 31;
        String mobilePhone = this.mobilePhone;
        int mobilePhoneHash = (birthdateHash + (mobilePhone == null ? 0 : mobilePhone.hashCode())) * 31;
        List<String> abroadCompanies = this.abroadCompanies;
        int abroadCompaniesHash = (mobilePhoneHash + (abroadCompanies == null ? 0 : abroadCompanies.hashCode())) * 31;
        List<String> approvedForms = this.approvedForms;
        return abroadCompaniesHash + (approvedForms != null ? approvedForms.hashCode() : 0);
    }
}
