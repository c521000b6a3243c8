/*
 * Unchanging payload for an activation call, holding names, birthdate, contact data, card and
 * plate, three flags and two lists of identifiers. Every field is set once in the constructor, and
 * equals and hashCode cover all thirteen fields, so two requests built from the same data compare
 * equal and hash alike.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActivateRequest {
    /**
     * Both lists are stored by reference, not copied, so changes a caller makes to them after
     * construction show up in this request's equals and hashCode.
     */
    private final ArrayList<String> abroadCompanies;
    private final ArrayList<String> approvedForms;
    private final String birthdate;
    private final String cardNo;
    private final String code;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String mobilePhone;
    /**
     * Primitive booleans, so unlike the string fields they are never null and always take part in
     * equality as true or false.
     */
    private final boolean opetKvkkAndEtk;
    private final boolean paroEtk;
    private final boolean paroKvkk;
    private final String plate;

    /**
     * Arguments run in a different order from the field declarations: birthdate, the flags
     * opetKvkkAndEtk, paroKvkk and paroEtk, then code, phone, names, email, cardNo, plate and the
     * two lists, and swapping adjacent booleans or strings still compiles.
     */
    public ActivateRequest(String birthdate, boolean opetKvkkAndEtk, boolean paroKvkk, boolean paroEtk, String code, String mobilePhone, String firstName, String lastName, String email, String cardNo, String plate, ArrayList<String> abroadCompanies, ArrayList<String> approvedForms) {
        this.birthdate = birthdate;
        this.opetKvkkAndEtk = opetKvkkAndEtk;
        this.paroKvkk = paroKvkk;
        this.paroEtk = paroEtk;
        this.code = code;
        this.mobilePhone = mobilePhone;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.cardNo = cardNo;
        this.plate = plate;
        this.abroadCompanies = abroadCompanies;
        this.approvedForms = approvedForms;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("ActivateRequest(birthdate=");
        builder.append(this.birthdate);
        builder.append(", opetKvkkAndEtk=");
        builder.append(this.opetKvkkAndEtk);
        builder.append(", paroKvkk=");
        builder.append(this.paroKvkk);
        builder.append(", paroEtk=");
        builder.append(this.paroEtk);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", mobilePhone=");
        builder.append(this.mobilePhone);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", cardNo=");
        builder.append(this.cardNo);
        builder.append(", plate=");
        builder.append(this.plate);
        builder.append(", abroadCompanies=");
        builder.append(this.abroadCompanies);
        builder.append(", approvedForms=");
        return d_2.f(builder, this.approvedForms, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateRequest)) {
            return false;
        }
        ActivateRequest activateRequest = (ActivateRequest) obj;
        if (!Intrinsics.areEqual(this.birthdate, activateRequest.birthdate)) {
            return false;
        }
        // Flags are compared directly as primitives, while the string and list fields go through
        // areEqual, which treats two nulls as equal.
        if (this.opetKvkkAndEtk != activateRequest.opetKvkkAndEtk) {
            return false;
        }
        if (this.paroKvkk != activateRequest.paroKvkk) {
            return false;
        }
        if (this.paroEtk != activateRequest.paroEtk) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, activateRequest.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobilePhone, activateRequest.mobilePhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, activateRequest.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, activateRequest.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, activateRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNo, activateRequest.cardNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plate, activateRequest.plate)) {
            return false;
        }
        // List equality is element by element and order-sensitive, so the same identifiers in
        // another order make two requests unequal.
        if (!Intrinsics.areEqual(this.abroadCompanies, activateRequest.abroadCompanies)) {
            return false;
        }
        return Intrinsics.areEqual(this.approvedForms, activateRequest.approvedForms);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String birthdate = this.birthdate;
        // Each field is folded in as result = (result + hash) * 31, with 0 for null, and int
        // overflow simply wraps.
        int result = (birthdate == null ? 0 : birthdate.hashCode()) * 31;
        // A flag adds 1 when true and 0 when false, so a null birthdate with opetKvkkAndEtk true
        // gives (0 + 1) * 31 = 31 at this point.
        result = (result + (this.opetKvkkAndEtk ? 1 : 0)) * 31;
        result = (result + (this.paroKvkk ? 1 : 0)) * 31;
        result = (result + (this.paroEtk ? 1 : 0)) * 31;
        String code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        String mobilePhone = this.mobilePhone;
        result = (result + (mobilePhone == null ? 0 : mobilePhone.hashCode())) * 31;
        String firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        String cardNo = this.cardNo;
        result = (result + (cardNo == null ? 0 : cardNo.hashCode())) * 31;
        String plate = this.plate;
        result = (result + (plate == null ? 0 : plate.hashCode())) * 31;
        ArrayList<String> abroadCompanies = this.abroadCompanies;
        result = (result + (abroadCompanies == null ? 0 : abroadCompanies.hashCode())) * 31;
        ArrayList<String> approvedForms = this.approvedForms;
        // The last field is added without the trailing multiply, so approvedForms counts with
        // weight 1.
        return result + (approvedForms != null ? approvedForms.hashCode() : 0);
    }
}
