/*
 * Holds a province's numeric id and name, with value equality and hashing over both.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProvinceResponse {

    private int id;

    private String name;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("ProvinceResponse(id=");
        builder.append(this.id);
        builder.append(", name=");
        return d_2.e(builder, this.name, ')');
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvinceResponse)) {
            return false;
        }
        ProvinceResponse provinceResponse = (ProvinceResponse) obj;
        return this.id == provinceResponse.id && Intrinsics.areEqual(this.name, provinceResponse.name);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // For example, id 2 with a null name gives 2 * 31 + 0 = 62; a null name contributes 0,
        // which agrees with equals treating two null names as equal.
        return (this.id * 31) + (name == null ? 0 : name.hashCode());
    }
}
