package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;

/**
 * Hears when an activity's screen is frozen (covered without stopping) and thawed.
 */
interface ActivityTrackerViewFreezeCallback {
    void onFreeze(Activity activity);

    void onThaw(Activity activity);
}
