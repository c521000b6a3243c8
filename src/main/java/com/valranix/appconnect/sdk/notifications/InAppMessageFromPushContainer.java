package com.valranix.appconnect.sdk.notifications;

import android.annotation.SuppressLint;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Stores the in-app message that a push carries until it is shown.
 */
public interface InAppMessageFromPushContainer {
    void putLastNotificationId(String value);
    String removeLastNotificationId();
}
