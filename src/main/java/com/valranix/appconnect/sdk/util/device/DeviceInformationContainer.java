/*
 * Pairs getters and setters for the device id, language and push token, and for two flags that
 * mark whether a language update and a push token event were collected. Implementations decide
 * where these values are kept.
 */
package com.valranix.appconnect.sdk.util.device;

import android.annotation.SuppressLint;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Stores the device's identity between runs.
 */
public interface DeviceInformationContainer {
    String getDeviceId();
    String getLanguage();
    String getPushToken();
    boolean isLanguageUpdateCollected();
    boolean isPushTokenEventCollected();
    void removePushToken();
    void setDeviceId(String deviceId);
    void setLanguage(String language);
    void setLanguageUpdateCollected(boolean isCollected);
    void setPushToken(String pushToken);
    void setPushTokenEventCollected(boolean isCollected);
}
