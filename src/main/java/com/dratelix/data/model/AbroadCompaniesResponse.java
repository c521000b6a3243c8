/*
 * Unchanging record of an abroad company with id, title and usedFor, built once through the
 * constructor and read through getters, with equality and hashing over all three fields.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class AbroadCompaniesResponse {
    private final String id;
    private final String title;
    private final String usedFor;

    public AbroadCompaniesResponse(String id, String title, String usedFor) {
        this.id = id;
        this.title = title;
        this.usedFor = usedFor;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("AbroadCompaniesResponse(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", usedFor=");
        return d_2.e(builder, this.usedFor, ')');
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUsedFor() {
        return this.usedFor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbroadCompaniesResponse)) {
            return false;
        }
        AbroadCompaniesResponse abroadCompaniesResponse = (AbroadCompaniesResponse) obj;
        // areEqual is null-safe, so two instances whose matching fields are both null still count
        // as equal.
        if (!Intrinsics.areEqual(this.id, abroadCompaniesResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, abroadCompaniesResponse.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.usedFor, abroadCompaniesResponse.usedFor);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id is hashed without a null check, so hashCode throws NullPointerException for a null id
        // even though equals accepts one, while a null title or usedFor adds 0.
        int result = this.id.hashCode() * 31;
        String title = this.title;
        result = result + (title == null ? 0 : title.hashCode());
        String usedFor = this.usedFor;
        // Example: id "a" (hash 97) with the other two null gives (97 * 31 + 0) * 31 = 93217.
        return (result * 31) + (usedFor != null ? usedFor.hashCode() : 0);
    }

    /** title under the name some screens read it by. */
    public final String getName() {
        return this.title;
    }
}
