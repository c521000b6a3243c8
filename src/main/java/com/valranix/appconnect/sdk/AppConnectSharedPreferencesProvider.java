package com.valranix.appconnect.sdk;

import android.content.SharedPreferences;

/**
 * Gives the SDK's shared preferences files by name.
 */
public interface AppConnectSharedPreferencesProvider {
    SharedPreferences getSharedPreferences(String name);
}
