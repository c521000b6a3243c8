package com.valranix.appconnect.sdk.analytics.screentracking;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Activity tracking state kept per SDK instance.
 */
public final class ActivityTrackerPreferences extends AppConnectPreferences implements ActivityTrackerStorage {
    private static final String KEY_FROZEN_EXIT_TIME = "frozenActivityExitTime";

    public ActivityTrackerPreferences(final AppConnectSharedPreferencesProvider preferencesProvider,
                                      final String instanceId) {
        super(preferencesProvider, instanceId);
    }

    @Override
    public String getFileName() {
        return "activitytracker";
    }

    @Override
    public boolean hasExitTimeOfFrozenActivity() {
        return getPreferences().contains(KEY_FROZEN_EXIT_TIME);
    }

    @Override
    public void setExitTimeOfFrozenActivity(final long exitTime) {
        getPreferences().edit().putLong(KEY_FROZEN_EXIT_TIME, exitTime).apply();
    }

    @Override
    public void removeExitTimeOfFrozenActivity() {
        getPreferences().edit().remove(KEY_FROZEN_EXIT_TIME).apply();
    }
}
