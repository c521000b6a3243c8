/*
 * Holds one key and value pair of strings, read through getters and compared and hashed on both.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalFieldsResponse {
    /**
     * Neither field is assigned in this class, so both read as null unless something outside it
     * sets them, and the getters and equals accept null.
     */
    private String key;
    private String value;

    @Override
    public final String toString() {
        StringBuilder builder = a_2.g("AdditionalFieldsResponse(key=");
        builder.append(this.key);
        builder.append(", value=");
        return d_2.e(builder, this.value, ')');
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalFieldsResponse)) {
            return false;
        }
        AdditionalFieldsResponse additionalFieldsResponse = (AdditionalFieldsResponse) obj;
        // Both fields are compared null-safely, so pairs with null keys and equal values count as
        // equal.
        if (!Intrinsics.areEqual(this.key, additionalFieldsResponse.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, additionalFieldsResponse.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String key = this.key;
        // Example: key "a" with a null value gives 97 * 31 + 0 = 3007, and both null give 0.
        int result = (key == null ? 0 : key.hashCode()) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }
}
