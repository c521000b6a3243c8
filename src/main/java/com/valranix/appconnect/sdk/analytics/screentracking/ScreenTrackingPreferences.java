package com.valranix.appconnect.sdk.analytics.screentracking;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Scoped preferences used by fragment screen tracking.
 */
final class ScreenTrackingPreferences extends ScopedPreferences {
    /**
     * Preferences scoped by instance id, so separate SDK instances keep separate values.
     */
    public ScreenTrackingPreferences(@NonNull final Context context, @NonNull final String instanceId) {
        super(context, instanceId);
    }
}
