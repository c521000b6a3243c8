package com.valranix.appconnect.sdk.analytics.session;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

/**
 * Stores the current session between runs.
 */
public interface SessionInformationContainer {
    /** The session id read when no session is stored. */
    String DEFAULT_SESSION_ID = null;

    String getSessionId();
    long getSessionPauseTime();
    long getSessionStartTime();
    void clearSession();
    void putSessionId(String value);
    void putSessionPauseTime(long pauseTime);
    void putSessionStartTime(long startTime);
}
