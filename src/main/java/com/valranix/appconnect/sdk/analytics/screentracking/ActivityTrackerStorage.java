package com.valranix.appconnect.sdk.analytics.screentracking;

/**
 * Keeps when the activity that was frozen (covered) left the screen.
 */
interface ActivityTrackerStorage {
    boolean hasExitTimeOfFrozenActivity();

    void setExitTimeOfFrozenActivity(long exitTime);

    void removeExitTimeOfFrozenActivity();
}
