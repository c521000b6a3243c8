/*
 * Binds scoped preferences for screen tracking to one SDK instance by passing the preferences
 * provider and instance id to ScopedPreferences, whose behaviour it inherits unchanged.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;

import androidx.annotation.NonNull;

/**
 * Scoped preferences used by fragment screen tracking.
 */
public final class ScreenTrackingPreferences extends ScopedPreferences {
    public ScreenTrackingPreferences(@NonNull final AppConnectSharedPreferencesProvider preferencesProvider,
                                     @NonNull final String instanceId) {
        super(preferencesProvider, instanceId);
    }
}
