/*
 * Switches geofencing on and off and reports its state; the no-op variant ignores both switches
 * and always reports false.
 */
package com.valranix.appconnect.sdk.location;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.location.Location;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.Logger;

/**
 * Geofencing: registers the geofences near the device and reports their transitions.
 */
public interface AppConnectGeofencing {
    void disableGeoFencing();
    void enableGeoFencing();
    /**
     * The state is queried from the implementation, not kept here.
     */
    boolean isEnabled();
}
