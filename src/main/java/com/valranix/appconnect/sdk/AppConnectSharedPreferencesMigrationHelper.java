/*
 * Declares two migration passes, each scoped to one public instance id. One works on the shared
 * preferences alone. The other also takes the database and a logger, so it can only run once a
 * database object exists.
 */
package com.valranix.appconnect.sdk;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import com.valranix.appconnect.sdk.analytics.screentracking.ActivityTrackerPreferences;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackingPreferences;
import com.valranix.appconnect.sdk.analytics.session.SessionPreferences;
import com.valranix.appconnect.sdk.core.customer.CustomerPreferences;
import com.valranix.appconnect.sdk.core.event.RateLimitingPreferences;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStatePreferences;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.KeyValueDBI;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageRegistry;
import com.valranix.appconnect.sdk.location.LocationStatePreferences;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.DevicePreferences;
import java.util.Map;

/**
 * Moves the SDK's stored state of older versions to where this version reads it.
 */
public interface AppConnectSharedPreferencesMigrationHelper {
    /**
     * Callers must open the database before this call, since it is a parameter; the logger
     * receives whatever this pass reports.
     */
    void applyMigrationForCustomerId(AppConnectSharedPreferencesProvider sharedPreferencesProvider, AppConnectDBI dbi, String publicInstanceId, Logger logger);
    /**
     * Takes no database, so nothing in its signature ties it to the database being open.
     */
    void applyMigrationForMultipleInstance( AppConnectSharedPreferencesProvider sharedPreferencesProvider, String publicInstanceId );
}
