/*
 * Carries one key and value pair, both non-null because null is rejected at construction, with
 * value-based equals and hashCode over both strings.
 */
package com.dratelix.data.model;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesRequest {
    private final String key;
    private final String value;

    public PreferencesRequest(String key, String value) {
        // Kotlin's null check throws at construction if either argument is null. That guarantee is
        // why hashCode can call hashCode on both fields without a null test.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return d_2.e(a_2.g("PreferencesRequest(key=").append(this.key).append(", value="), this.value, ')');
    }

    @Override
    public final int hashCode() {
        // Example: key "a" and value "b" give 97 × 31 + 98 = 3105.
        return this.key.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PreferencesRequest)) {
            return false;
        } else {
            PreferencesRequest request = (PreferencesRequest) o;
            if (!Intrinsics.areEqual(this.key, request.key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, request.value);
            }
        }
    }
}
