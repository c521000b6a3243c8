package com.valranix.appconnect.sdk.analytics.screentracking;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Screen tracking state kept per SDK instance: the id of the last view the user saw.
 */
abstract class ScopedPreferences extends AppConnectPreferences implements ScreenTrackingStorage {
    private static final String KEY_LAST_VIEW_ID = "lastViewId";

    ScopedPreferences(final AppConnectSharedPreferencesProvider preferencesProvider, final String instanceId) {
        super(preferencesProvider, instanceId);
    }

    @Override
    public String getFileName() {
        return "screentracking";
    }

    @Override
    public String getLastViewId() {
        return getPreferences().getString(KEY_LAST_VIEW_ID, null);
    }

    @Override
    public void setLastViewId(final String viewId) {
        getPreferences().edit().putString(KEY_LAST_VIEW_ID, viewId).apply();
    }
}
