/*
 * Pairs an int id with a nullable name, with equals and hashCode over both.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductGroupResponse {
    private int id;
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return d_2.e(a_2.g("ProductGroupResponse(id=").append(this.id).append(", name="), this.name, ')');
    }

    @Override
    public final int hashCode() {
        // id is a primitive int, so it is used directly. id 2 with a null name hashes to 62, and
        // the default id of 0 with a null name hashes to 0.
        int result = this.id * 31;
        String textField = this.name;
        return result + (textField == null ? 0 : textField.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProductGroupResponse)) {
            return false;
        } else {
            ProductGroupResponse response = (ProductGroupResponse) o;
            // Primitive ids are compared with !=, and the name is then compared null-safely.
            if (this.id != response.id) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, response.name);
            }
        }
    }
}
