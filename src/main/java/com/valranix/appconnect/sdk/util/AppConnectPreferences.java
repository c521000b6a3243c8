/*
 * Opens one SharedPreferences file per subclass, named by the given prefix followed by the
 * subclass's getFileName result. For example, prefix "ac_" and "user" give "ac_user".
 */
package com.valranix.appconnect.sdk.util;

import android.content.SharedPreferences;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;

public abstract class AppConnectPreferences {

    private final SharedPreferences preferences;

    public AppConnectPreferences(AppConnectSharedPreferencesProvider preferencesProvider, String fileNamePrefix) {
        // getFileName runs inside this constructor before any subclass fields are initialized, so
        // it must not depend on them.
        preferences = preferencesProvider
                .getSharedPreferences(
                        new StringBuilder(fileNamePrefix)
                                .append(getFileName())
                                .toString()
                );
    }


    public abstract String getFileName();

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
