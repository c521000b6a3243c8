/*
 * Holds a nullable key and value pair and exposes only the value through a getter; equals and
 * hashCode cover both strings.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesResponse {
    private String key;
    private String value;

    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return d_2.e(a_2.g("PreferencesResponse(key=").append(this.key).append(", value="), this.value, ')');
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0 and the key's hash is multiplied by 31. Key null with value "b" gives 0
        // + 98 = 98, and both null give 0.
        String textField = this.key;
        int tail = 0;
        int result = (textField == null ? 0 : textField.hashCode()) * 31;
        textField = this.value;
        if (textField != null) {
            tail = textField.hashCode();
        }

        return result + tail;
    }

    @Override
    public final boolean equals(Object o) {
        // Both strings are compared null-safely, key first, so two responses whose fields are all
        // null are equal.
        if (this == o) {
            return true;
        } else if (!(o instanceof PreferencesResponse)) {
            return false;
        } else {
            PreferencesResponse response = (PreferencesResponse) o;
            if (!Intrinsics.areEqual(this.key, response.key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, response.value);
            }
        }
    }
}
