package com.valranix.appconnect.sdk.analytics.screentracking;

/**
 * Keeps the id of the last view the user saw.
 */
interface ScreenTrackingStorage {
    String getLastViewId();

    void setLastViewId(String viewId);
}
