/*
 * Holds one key and value pair as nullable strings and exposes only the value; the class has no
 * setter or constructor that writes them. equals and hashCode cover both fields, so two entries
 * with the same value but different keys are not equal.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class TaldeTecSettingResponse {
    private String key;
    /**
     * getValue returns null when no value was stored.
     */
    private String value;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = a_2.g("TaldeTecSettingResponse(key=")
                .append(this.key)
                .append(", value=");

        return d_2.e(stringBuilder, this.value, ')');
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TaldeTecSettingResponse)) {
            return false;
        } else {
            TaldeTecSettingResponse other = (TaldeTecSettingResponse) o;
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int valueHash = 0;
        int keyHash;
        if (this.key == null) {
            keyHash = 0;
        } else {
            keyHash = this.key.hashCode();
        }

        if (this.value != null) {
            valueHash = this.value.hashCode();
        }

        // Example: key "A" and value null give 65 × 31 + 0 = 2015.
        return keyHash * 31 + valueHash;
    }
}
