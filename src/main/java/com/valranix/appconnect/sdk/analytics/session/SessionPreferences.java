/*
 * Persists the current session's id, start time and pause time in a preferences file scoped
 * through the AppConnectPreferences base, so a session can be resumed or expired after the process
 * restarts. Every write uses commit, which blocks until the data is written, and the lint
 * suppression covers that choice.
 */
package com.valranix.appconnect.sdk.analytics.session;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

@SuppressLint("ApplySharedPref")
public class SessionPreferences extends AppConnectPreferences implements
        SessionInformationContainer {

    public SessionPreferences(@NonNull final AppConnectSharedPreferencesProvider
                                      appConnectSharedPreferencesProvider, @NonNull final
                              String instanceId) {
        super(appConnectSharedPreferencesProvider, instanceId);
    }

    @NonNull
    @Override
    public String getFileName() {
        return "0c06070af9e4bc48c88b2740ae37d3e369368fc0";
    }

    @Nullable
    @Override
    public String getSessionId() {
        return getPreferences().getString("sessionId",
                SessionInformationContainer.DEFAULT_SESSION_ID);
    }

    @Override
    public long getSessionPauseTime() {
        // -1 marks a missing pause time; the controller treats it as no pause having been
        // recorded.
        return getPreferences().getLong("sessionPauseTime", -1L);
    }

    @Override
    public long getSessionStartTime() {
        // -1 marks a missing start time, for example after clearSession.
        return getPreferences().getLong("sessionStartTime", -1L);
    }

    @Override
    public void clearSession() {
        // All three keys are removed in one commit, so no reader sees a partly cleared session.
        getPreferences().edit()
                .remove("sessionId")
                .remove("sessionPauseTime")
                .remove("sessionStartTime")
                .commit();
    }

    @Override
    public void putSessionId(@Nullable final String value) {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("sessionId", value);
        editor.commit();
    }

    @Override
    public void putSessionPauseTime(final long pauseTime) {
        getPreferences().edit()
                .putLong("sessionPauseTime", pauseTime)
                .commit();
    }

    @Override
    public void putSessionStartTime(final long startTime) {
        getPreferences().edit()
                .putLong("sessionStartTime", startTime)
                .commit();
    }
}
