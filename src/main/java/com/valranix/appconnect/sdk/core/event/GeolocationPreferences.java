/*
 * Persists geolocation attributes in a SharedPreferences file named by getFileName, one entry per
 * attribute under a short key. "cty", "cont", "ctry" and "rgn" hold strings, and "lat" and "long"
 * hold floats. Every write or removal is submitted with apply, so it updates memory at once and
 * reaches disk asynchronously. These key names must match the ones GeolocationHandlerImpl passes
 * to contains before it clears a value.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;

import java.util.HashMap;
import java.util.Map;

public final class GeolocationPreferences extends AppConnectPreferences implements GeolocationContainer {

    public GeolocationPreferences(@NonNull AppConnectSharedPreferencesProvider appConnectSharedPreferencesProvider,
                                  @NonNull String sharedEnvironment) {
        super(appConnectSharedPreferencesProvider, sharedEnvironment);
    }

    /**
     * Fixed name of the preferences file; changing it would leave previously stored values in the
     * old file, where nothing reads them.
     */
    @NonNull
    @Override
    public String getFileName() {
        return "ebace8711a4807078c2dafdab189349057e26cc5";
    }

    @Override
    public void setCity(@NonNull String value) {
        getPreferences().edit().putString("cty", value).apply();
    }

    @Override
    public void setContinent(@NonNull String value) {
        getPreferences().edit().putString("cont", value).apply();
    }

    @Override
    public void setCountry(@NonNull String value) {
        getPreferences().edit().putString("ctry", value).apply();
    }

    @Override
    public void setRegion(@NonNull String value) {
        getPreferences().edit().putString("rgn", value).apply();
    }

    @Override
    public void clearCity() {
        getPreferences().edit().remove("cty").apply();
    }

    @Override
    public void clearContinent() {
        getPreferences().edit().remove("cont").apply();
    }

    /**
     * Both coordinate keys are removed through the same editor.
     */
    @Override
    public void clearCoordinates() {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.remove("lat").apply();
        editor.remove("long").apply();
        editor.apply();
    }

    @Override
    public void clearCountry() {
        getPreferences().edit().remove("ctry").apply();
    }

    @Override
    public boolean contains(@NonNull String key) {
        return getPreferences().contains(key);
    }

    @NonNull
    @Override
    public Map<String, Object> getAll() {
        // Copies the preferences snapshot into a new HashMap typed as Map<String, Object>, so
        // callers get a map they can change without touching storage; coordinates come back as
        // Float values.
        final Map<String, ?> map = getPreferences().getAll();
        final Map<String, Object> result = new HashMap<>(map.size());
        result.putAll(map);
        return result;
    }

    @Override
    public void clearRegion() {
        getPreferences().edit().remove("rgn").apply();
    }

    /**
     * Coordinates are narrowed to float, which keeps roughly seven significant digits, so a
     * latitude such as 51.5073509 reads back only close to, not equal to, its input.
     */
    @Override
    public void setCoordinates(double latitude, double longitude) {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat("lat", (float) latitude);
        editor.putFloat("long", (float) longitude);
        editor.apply();
    }
}
