/*
 * Persists super attributes in their own SharedPreferences file, one entry per key, with each
 * typed setter using the matching SharedPreferences put method followed by apply. Doubles are
 * narrowed to float and dates are stored as text from DateTimeUtil.format, so
 * getAllSuperAttributes returns Float and String values for those. Setting an existing key with a
 * different type replaces its earlier value.
 */
package com.valranix.appconnect.sdk.core.event;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectSharedPreferencesProvider;
import com.valranix.appconnect.sdk.util.AppConnectPreferences;
import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SuperAttributePreferences extends AppConnectPreferences implements SuperAttributeContainer {

    public SuperAttributePreferences(@NonNull final AppConnectSharedPreferencesProvider appConnectSharedPreferencesProvider,
                                     @NonNull final String sharedEnvironment) {
        super(appConnectSharedPreferencesProvider, sharedEnvironment);
    }

    @NonNull
    @Override
    public String getFileName() {
        return "901c933032e2ce47c4f58cf82803c0d4fec00a79";
    }

    @Override
    public void setSuperAttribute(@NonNull String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public void setSuperAttribute(@NonNull String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    @Override
    public void setSuperAttribute(@NonNull String key, double value) {
        // Narrowed to float, so 0.1 comes back as the float nearest 0.1, which is not equal to
        // 0.1d once widened back to double.
        getPreferences().edit().putFloat(key, (float) value).apply();
    }

    @Override
    public void setSuperAttribute(@NonNull String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    @Override
    public void setSuperAttribute(@NonNull String key, float value) {
        getPreferences().edit().putFloat(key, value).apply();
    }

    @Override
    public void setSuperAttribute(@NonNull String key, String value) {
        // SharedPreferences treats putString with a null value as removing the key, so a null
        // string clears that attribute.
        getPreferences().edit().putString(key, value).apply();
    }

    @Override
    public void setSuperAttribute(@NonNull String key, Date value) {
        getPreferences().edit().putString(key, DateTimeUtil.format(value)).apply();
    }


    @NonNull
    @Override
    public Map<String, Object> getAllSuperAttributes() {
        // Copied into a new map so callers can modify the result without affecting the stored
        // values.
        final Map<String, ?> map = getPreferences().getAll();
        final Map<String, Object> result = new HashMap<>(map.size());
        result.putAll(map);
        return result;
    }

    @Override
    public boolean clearSuperAttribute(@NonNull String key) {
        final SharedPreferences preferences = getPreferences();
        // Returns false without editing when the key is absent, so callers can tell whether
        // anything was removed.
        if (!preferences.contains(key)) {
            return false;
        }
        preferences.edit().remove(key).apply();
        return true;
    }

    @Override
    public boolean contains(@NonNull String key) {
        return getPreferences().contains(key);
    }
}
