/*
 * Persists the device id, push token, language and two event-collected flags in SharedPreferences,
 * using getPreferences from the parent class. DeviceManager reads these values to build its Device
 * and writes them in setLanguage and setPushToken, while DeviceIdTask writes the id. Unset strings
 * read as null and unset flags as false, so DeviceManager treats a first value as changed and its
 * event as not yet collected.
 */
package com.valranix.appconnect.sdk.util.device;

import android.annotation.SuppressLint;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Implementation of {@link DeviceInformationContainer} using {@link android.content.SharedPreferences} to store data.
 */
public class DevicePreferences extends AppConnectPreferences implements DeviceInformationContainer {

    /**
     * These strings are the stored keys; changing one leaves the old value unreachable, and reads
     * fall back to null or false.
     */
    private static final String KEY_MESSAGES_DEVICE_ID_PREFERENCE_NAME = "5f7757c5d3be4da0b60aaf5d6b7d9a4bcd2088df";
    private static final String KEY_PUSH_TOKEN_PREFERENCE_NAME = "1a9447946bf6229f8abb598260f6e489562ec141";
    private static final String KEY_PUSH_TOKEN_EVENT_COLLECTED_PREFERENCE_NAME = "c5f0cfaa9fdabac5c6d55f9e840d034d0dd7480c";
    private static final String KEY_LANGUAGE_PREFERENCE_NAME = "e11523c5ff23fc1600aca2d8ee5adb542c5ce4b3";
    private static final String KEY_LANGUAGE_UPDATE_EVENT_COLLECTED_PREFERENCE_NAME = "71e7f237038dc235b8a6524f103ce93dfc289336";
    private static final String SHARED_PREFERENCES_DEVICE_FILE_NAME = "3a0ccd32abf1f7e86be62e822854322c4fbade89";

    public DevicePreferences(final AppConnectSharedPreferencesProvider preferencesProvider, final String sharedPreferenceName) {
        super(preferencesProvider, sharedPreferenceName);
    }

    @Override
    public String getDeviceId() {
        // Null when nothing is stored, which makes requestDeviceIdIfMissing start a DeviceIdTask.
        return getPreferences().getString(KEY_MESSAGES_DEVICE_ID_PREFERENCE_NAME, null);
    }

    @Override
    public String getFileName() {
        return SHARED_PREFERENCES_DEVICE_FILE_NAME;
    }

    @Override
    public String getLanguage() {
        return getPreferences().getString(KEY_LANGUAGE_PREFERENCE_NAME, null);
    }

    @Override
    public String getPushToken() {
        return getPreferences().getString(KEY_PUSH_TOKEN_PREFERENCE_NAME, null);
    }

    @Override
    public boolean isLanguageUpdateCollected() {
        // False by default, so on first use an unchanged null-free language with collection
        // enabled still makes setLanguage report the event.
        return getPreferences().getBoolean(KEY_LANGUAGE_UPDATE_EVENT_COLLECTED_PREFERENCE_NAME, false);
    }

    @Override
    public boolean isPushTokenEventCollected() {
        return getPreferences().getBoolean(KEY_PUSH_TOKEN_EVENT_COLLECTED_PREFERENCE_NAME, false);
    }

    @Override
    public void removePushToken() {
        // Only the token is removed; the push token collected flag keeps its value.
        getPreferences()
                .edit()
                .remove(KEY_PUSH_TOKEN_PREFERENCE_NAME)
                .apply();
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void setDeviceId(final String deviceId) {
        // DeviceIdTask calls this before notifyDeviceIdAvailable, so the id is on disk before
        // callbacks run.
        getPreferences()
                .edit()
                .putString(KEY_MESSAGES_DEVICE_ID_PREFERENCE_NAME, deviceId)
                .commit();//written synchronously, unlike the other setters
    }

    @Override
    public void setLanguage(final String language) {
        getPreferences()
                .edit()
                .putString(KEY_LANGUAGE_PREFERENCE_NAME, language)
                .apply();
    }

    @Override
    public void setLanguageUpdateCollected(final boolean isCollected) {
        getPreferences()
                .edit()
                .putBoolean(KEY_LANGUAGE_UPDATE_EVENT_COLLECTED_PREFERENCE_NAME, isCollected)
                .apply();
    }

    @Override
    public void setPushToken(final String pushToken) {
        // apply writes to disk later, but the new value is visible at once to getPushToken, which
        // setPushToken relies on for its next comparison.
        getPreferences()
                .edit()
                .putString(KEY_PUSH_TOKEN_PREFERENCE_NAME, pushToken)
                .apply();
    }

    @Override
    public void setPushTokenEventCollected(final boolean isCollected) {
        getPreferences()
                .edit()
                .putBoolean(KEY_PUSH_TOKEN_EVENT_COLLECTED_PREFERENCE_NAME, isCollected)
                .apply();
    }
}
