/*
 * Persists the id of the last notification interaction that the handler judged eligible for the
 * in-app message from push feature. putLastNotificationId writes the id. removeLastNotificationId
 * reads and clears it in one call, so each stored id is handed out once.
 */
package com.valranix.appconnect.sdk.notifications;

import android.annotation.SuppressLint;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

public class InAppMessageFromPushPreferences extends AppConnectPreferences implements InAppMessageFromPushContainer {

    private static final String FILE_NAME = "96c883bba3b16255751a3b8ac4f5bc97b3dee9f3";
    private static final String KEY_LAST_NOTIFICATION_SHOWN = "c6be75923d60bff3d059d1fb87ae40ee35c82f1f";

    public InAppMessageFromPushPreferences(
            AppConnectSharedPreferencesProvider appConnectSharedPreferencesProvider,
            String instanceId) {
        super(appConnectSharedPreferencesProvider, instanceId);
    }

    @Override
    public String getFileName() {
        return FILE_NAME;
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void putLastNotificationId(String value) {
        // commit writes synchronously, so the id is stored before the handler goes on to cancel
        // the notification or start anything.
        getPreferences().edit().putString(KEY_LAST_NOTIFICATION_SHOWN, value).commit();
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public String removeLastNotificationId() {
        String lastNotificationId = getPreferences().getString(KEY_LAST_NOTIFICATION_SHOWN, null);
        // Only deletes if there is one
        if (lastNotificationId != null) {
            // Writing null removes the key, so later calls return null until a new id is put.
            getPreferences().edit().putString(KEY_LAST_NOTIFICATION_SHOWN, null).commit();
        }
        return lastNotificationId;
    }
}
