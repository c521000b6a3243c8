/*
 * Collects registration input: birthdate, name, mobile phone, email, card number, plate, a list of
 * abroad companies, three consent flags and a captcha response key. The constructor takes these in
 * the same order that toString, equals and hashCode use, which differs from the field declaration
 * order. Every field except email and captchaResponseKey is final, and only captchaResponseKey can
 * be changed after construction, through its setter, which also changes the equals and hashCode
 * results.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RegisterRequest {

    private final ArrayList<String> abroadCompanies;

    private final String birthdate;

    private final String cardNo;

    /**
     * Not final, yet within this class it is assigned only in the constructor.
     */
    private String email;

    private final String firstName;

    private final String lastName;

    private final String mobilePhone;

    /**
     * The three consent flags are primitives, so they can never be null; equals compares them with
     * ==, and hashCode adds 1 for true and 0 for false.
     */
    private final boolean opetKvkkAndEtk;

    private final boolean paroEtk;

    private final boolean paroKvkk;

    private final String plate;

    /**
     * Can be replaced through setCaptchaResponseKey after construction; it is the last field
     * compared in equals and folded into hashCode.
     */
    private String captchaResponseKey;

    /**
     * Every field is assigned from its parameter with no checks, so any reference argument may be
     * null; the list is stored as given, not copied, so later changes to the caller's list appear
     * through getAbroadCompanies and in equals and hashCode.
     */
    public RegisterRequest(String birthdate, boolean opetKvkkAndEtk, boolean paroKvkk, boolean paroEtk, String mobilePhone, String firstName, String lastName, String email, String cardNo, String plate, ArrayList<String> abroadCompanies, String captchaResponseKey) {
        this.birthdate = birthdate;
        this.opetKvkkAndEtk = opetKvkkAndEtk;
        this.paroKvkk = paroKvkk;
        this.paroEtk = paroEtk;
        this.mobilePhone = mobilePhone;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.cardNo = cardNo;
        this.plate = plate;
        this.abroadCompanies = abroadCompanies;
        this.captchaResponseKey = captchaResponseKey;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("RegisterRequest(birthdate=");
        builder.append(this.birthdate);
        builder.append(", opetKvkkAndEtk=");
        builder.append(this.opetKvkkAndEtk);
        builder.append(", paroKvkk=");
        builder.append(this.paroKvkk);
        builder.append(", paroEtk=");
        builder.append(this.paroEtk);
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
        builder.append(", captchaResponseKey=");
        return d_2.e(builder, this.captchaResponseKey, ')');
    }

    public final ArrayList<String> getAbroadCompanies() {
        return this.abroadCompanies;
    }

    public final String getBirthdate() {
        return this.birthdate;
    }

    public final String getCardNo() {
        return this.cardNo;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest registerRequest = (RegisterRequest) obj;
        // Booleans compare with ==, and everything else with null-safe Intrinsics.areEqual;
        // abroadCompanies compares as a List, element by element in order.
        return Intrinsics.areEqual(this.birthdate, registerRequest.birthdate) && this.opetKvkkAndEtk == registerRequest.opetKvkkAndEtk && this.paroKvkk == registerRequest.paroKvkk && this.paroEtk == registerRequest.paroEtk && Intrinsics.areEqual(this.mobilePhone, registerRequest.mobilePhone) && Intrinsics.areEqual(this.firstName, registerRequest.firstName) && Intrinsics.areEqual(this.lastName, registerRequest.lastName) && Intrinsics.areEqual(this.email, registerRequest.email) && Intrinsics.areEqual(this.cardNo, registerRequest.cardNo) && Intrinsics.areEqual(this.plate, registerRequest.plate) && Intrinsics.areEqual(this.abroadCompanies, registerRequest.abroadCompanies) && Intrinsics.areEqual(this.captchaResponseKey, registerRequest.captchaResponseKey);
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMobilePhone() {
        return this.mobilePhone;
    }

    public final boolean getOpetKvkkAndEtk() {
        return this.opetKvkkAndEtk;
    }

    @Override
    public final int hashCode() {
        String birthdate = this.birthdate;
        int captchaResponseKeyHash = 0;
        // Folds the fields in constructor order: each step adds a field's hash (0 for null, 1 or 0
        // for a boolean) and multiplies the total by 31, with int overflow wrapping.
        int hashCode = (birthdate == null ? 0 : birthdate.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.opetKvkkAndEtk ? 1 : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.paroKvkk ? 1 : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.paroEtk ? 1 : 0)) * 31;
        String mobilePhone = this.mobilePhone;
        int hashCode5 = (hashCode4 + (mobilePhone == null ? 0 : mobilePhone.hashCode())) * 31;
        String firstName = this.firstName;
        int hashCode6 = (hashCode5 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int hashCode7 = (hashCode6 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String email = this.email;
        int hashCode8 = (hashCode7 + (email == null ? 0 : email.hashCode())) * 31;
        String cardNo = this.cardNo;
        int hashCode9 = (hashCode8 + (cardNo == null ? 0 : cardNo.hashCode())) * 31;
        String plate = this.plate;
        int hashCode10 = (hashCode9 + (plate == null ? 0 : plate.hashCode())) * 31;
        ArrayList<String> abroadCompanies = this.abroadCompanies;
        int hashCode11 = (hashCode10 + (abroadCompanies == null ? 0 : abroadCompanies.hashCode())) * 31;
        String captchaResponseKey = this.captchaResponseKey;
        if (captchaResponseKey != null) {
            captchaResponseKeyHash = captchaResponseKey.hashCode();
        }
        // captchaResponseKey is added without a further multiply, so if it alone is set, for
        // example to "A", the result is just its hash, 65.
        return hashCode11 + captchaResponseKeyHash;
    }

    public final boolean getParoEtk() {
        return this.paroEtk;
    }

    public final boolean getParoKvkk() {
        return this.paroKvkk;
    }

    public final String getPlate() {
        return this.plate;
    }

    /**
     * Accepts null; calling this while the instance is stored in a hash-based collection leaves it
     * under a hash that no longer matches its contents.
     */
    public final void setCaptchaResponseKey(String captchaResponseKey) {
        this.captchaResponseKey = captchaResponseKey;
    }
}
