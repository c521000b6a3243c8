/*
 * Declares a store for super attributes under string keys, with one setter each for boolean, int,
 * double, long, float, String and Date values, a map of all of them, a key lookup and a clear that
 * answers with a boolean.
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

/**
 * Stores the super attributes that are added to every event.
 */
public interface SuperAttributeContainer {
    void setSuperAttribute(String key, boolean value);
    void setSuperAttribute(String key, int value);
    void setSuperAttribute(String key, double value);
    void setSuperAttribute(String key, long value);
    void setSuperAttribute(String key, float value);
    void setSuperAttribute(String key, String value);
    void setSuperAttribute(String key, Date value);
    Map<String, Object> getAllSuperAttributes();
    boolean clearSuperAttribute(String key);
    boolean contains(String key);
}
