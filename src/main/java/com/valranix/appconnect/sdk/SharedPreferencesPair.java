/*
 * Holds two SharedPreferences instances under primary and secondary roles so they can be passed
 * around as one value; both are fixed at construction and returned as given, with no logic
 * choosing between them.
 */
package com.valranix.appconnect.sdk;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

final class SharedPreferencesPair {

    @NonNull
    private final SharedPreferences primaryPreferences;

    @NonNull
    private final SharedPreferences secondaryPreferences;

    public SharedPreferencesPair(@NonNull SharedPreferences primaryPreferences,
                                 @NonNull SharedPreferences secondaryPreferences) {
        this.primaryPreferences = primaryPreferences;
        this.secondaryPreferences = secondaryPreferences;
    }

    @NonNull
    public SharedPreferences getPrimaryPreferences() {
        return primaryPreferences;
    }

    @NonNull
    public SharedPreferences getSecondaryPreferences() {
        return secondaryPreferences;
    }

}
