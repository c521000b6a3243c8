/*
 * Carries a contract update made of two optional Boolean flags, a first and last name and a list
 * of abroadCompanies, all nullable. Both constructors only assign fields. toString, equals and
 * hashCode each walk the five fields in declaration order, so the three stay consistent.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpdateContractRequest {

    private final Boolean opetKvkk;

    private final Boolean opetEtk;

    private final String firstName;

    private final String lastName;

    private final List<String> abroadCompanies;

    /**
     * Leaves every field null; nothing here checks or defaults values.
     */
    public UpdateContractRequest() {
        this.opetKvkk = null;
        this.opetEtk = null;
        this.firstName = null;
        this.lastName = null;
        this.abroadCompanies = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("UpdateContractRequest(opetKvkk=");
        builder.append(this.opetKvkk);
        builder.append(", opetEtk=");
        builder.append(this.opetEtk);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", abroadCompanies=");
        builder.append(this.abroadCompanies);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stores the arguments as given; the list reference is kept rather than copied, so later
     * changes the caller makes to it show up in this request's equals, hashCode and toString.
     */
    public UpdateContractRequest(Boolean opetKvkk, Boolean opetEtk, String firstName, String lastName, List<String> abroadCompanies) {
        this.opetKvkk = opetKvkk;
        this.opetEtk = opetEtk;
        this.firstName = firstName;
        this.lastName = lastName;
        this.abroadCompanies = abroadCompanies;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateContractRequest)) {
            return false;
        }
        UpdateContractRequest updateContractRequest = (UpdateContractRequest) obj;
        // abroadCompanies is compared with List.equals, which is order-sensitive, so ["A","B"] and
        // ["B","A"] make unequal requests.
        return Intrinsics.areEqual(this.opetKvkk, updateContractRequest.opetKvkk) && Intrinsics.areEqual(this.opetEtk, updateContractRequest.opetEtk) && Intrinsics.areEqual(this.firstName, updateContractRequest.firstName) && Intrinsics.areEqual(this.lastName, updateContractRequest.lastName) && Intrinsics.areEqual(this.abroadCompanies, updateContractRequest.abroadCompanies);
    }

    @Override
    public final int hashCode() {
        Boolean opetKvkk = this.opetKvkk;
        // Example: opetKvkk TRUE (Boolean hash 1231) with all else null gives 1231*31 = 38161,
        // then 1182991, 36672721 and 1136854351 after the three further multiplications, plus 0
        // for the null list.
        int opetKvkkHash = (opetKvkk == null ? 0 : opetKvkk.hashCode()) * 31;
        Boolean opetEtk = this.opetEtk;
        int opetEtkHash = (opetKvkkHash + (opetEtk == null ? 0 : opetEtk.hashCode())) * 31;
        String firstName = this.firstName;
        int firstNameHash = (opetEtkHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int lastNameHash = (firstNameHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        List<String> abroadCompanies = this.abroadCompanies;
        return lastNameHash + (abroadCompanies != null ? abroadCompanies.hashCode() : 0);
    }
}
