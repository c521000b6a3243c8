/*
 * Pairs a nullable integer id with a nullable title, which are compared, hashed and printed in
 * that order.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class FableAgeGroupsResponse {

    private Integer id;

    private String title;

    public final Integer getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Both id and title must match; null on both sides counts as a match, null on only one side
     * does not.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FableAgeGroupsResponse)) {
            return false;
        }
        FableAgeGroupsResponse fableAgeGroupsResponse = (FableAgeGroupsResponse) object;
        if (!Intrinsics.areEqual(this.id, fableAgeGroupsResponse.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, fableAgeGroupsResponse.title);
    }

    /**
     * Id hash times 31 plus title hash, nulls counting 0. For id 1 and title "A" (hash 65) the
     * result is 1*31 + 65 = 96; with both null it is 0.
     */
    @Override
    public final int hashCode() {
        Integer id = this.id;
        int titleHash = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return idHash + titleHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("FableAgeGroupsResponse(id=");
        builder.append(this.id);
        builder.append(", title=");
        return d_2.e(builder, this.title, ')');
    }

}
