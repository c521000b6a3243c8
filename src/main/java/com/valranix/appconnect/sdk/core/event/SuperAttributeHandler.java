/*
 * Declares the setters callers use for super attributes, one per value type from String to Date,
 * plus clear by key and getAll; unlike the container it has no key lookup, and clear returns
 * nothing.
 */
package com.valranix.appconnect.sdk.core.event;

import android.annotation.SuppressLint;
import com.valranix.appconnect.sdk.core.event.validationrules.EventAttributeKeyRule;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.util.Logger;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Validates and stores the super attributes that are added to every event.
 */
public interface SuperAttributeHandler {
    void clear(String key);
    void set(String key, String value);
    void set(String key, int value);
    void set(String key, double value);
    void set(String key, long value);
    void set(String key, float value);
    void set(String key, boolean value);
    void set(String key, Date value);
    Map<String, Object> getAll();
}
