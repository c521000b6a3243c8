/*
 * Validates super attributes and stores them in SuperAttributeContainer, up to 5 distinct keys.
 * Each set overload first checks the key cap, then runs the key and value through
 * EventAttributeKeyRule, and stores the value only if both checks pass. String values longer than
 * 1024 characters are cut to 1024 and an error is logged. Rejections and failed clears are logged
 * rather than thrown, so callers get no failure signal.
 */
package com.valranix.appconnect.sdk.core.event;

import android.annotation.SuppressLint;

import com.valranix.appconnect.sdk.core.event.validationrules.EventAttributeKeyRule;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SuperAttributeHandlerImpl implements SuperAttributeHandler {

    private final SuperAttributeContainer superAttributeContainer;
    private final Logger logger;

    public SuperAttributeHandlerImpl(SuperAttributeContainer superAttributeContainer, Logger logger) {
        this.superAttributeContainer = superAttributeContainer;
        this.logger = logger;
    }


    /**
     * Updating a key that already exists is always allowed, while a new key is refused once 5 are
     * stored. For example, with keys a to e stored, set("a", …) passes but set("f", …) is logged
     * and dropped.
     */
    private boolean isThresholdExceeded(String key) {
        boolean exceeded = !superAttributeContainer.contains(key) &&
                superAttributeContainer.getAllSuperAttributes().size() >= 5;

        if (exceeded) {

            logger.error("Super attribute threshold (5) exceeded, could not add super attribute with key: " +
                    key);
        }

        return exceeded;
    }

    @Override
    public void clear(String key) {
        boolean success = superAttributeContainer.clearSuperAttribute(key);

        if (!success) {
            logger.error("Super attribute with the given key not found. key: " + key);
        }
    }

    @Override
    public void set(String key, String value) {

        // The threshold check runs first, so for a new key over the cap the value is never
        // validated.
        if (!isThresholdExceeded(key) && !isInvalidValue(value, key)) {

            if (value.length() > 1024) {
                logger.error("Event Attribute value exceeds the maximum allowed limit 1024");
                // A 1500-character string, for example, is stored as its first 1024 characters.
                value = value.substring(0, 1024);
            }
            superAttributeContainer.setSuperAttribute(key, value);
        }
    }

    @Override
    public void set(String key, int value) {

        if (!isThresholdExceeded(key) && !isInvalidValue(value, key)) {

            superAttributeContainer.setSuperAttribute(key, value);
        }
    }

    @Override
    public void set(String key, double value) {

        if (!isThresholdExceeded(key) && !isInvalidValue(value, key)) {

            superAttributeContainer.setSuperAttribute(key, value);
        }
    }

    @Override
    public void set(String key, long value) {

        if (!isThresholdExceeded(key) && !isInvalidValue(value, key)) {

            superAttributeContainer.setSuperAttribute(key, value);
        }
    }

    @Override
    public void set(String key, float value) {

        if (!isThresholdExceeded(key) && !isInvalidValue(value, key)) {

            superAttributeContainer.setSuperAttribute(key, value);
        }
    }

    @Override
    public void set(String key, boolean value) {

        if (!isThresholdExceeded(key) && !isInvalidValue(value, key)) {

            superAttributeContainer.setSuperAttribute(key, value);
        }
    }

    @Override
    public void set(String key, Date value) {
        if (!isThresholdExceeded(key) && !isInvalidValue(value, key)) {

            superAttributeContainer.setSuperAttribute(key, value);
        }
    }

    /**
     * Wraps the single pair in a throwaway map so the event attribute rule can be reused. Super
     * attributes are therefore limited by the same key and value checks as event attributes.
     */
    @SuppressLint("VisibleForTests")
    private static boolean isInvalidValue(Object value, String key) {
        final Map<String, Object> sampleAttributeMap = new HashMap<>();
        sampleAttributeMap.put(key, value);
        final ValidatorResult validatorResult = new EventAttributeKeyRule().isValid(sampleAttributeMap);

        return validatorResult.isInvalid();
    }

    @Override
    public Map<String, Object> getAll() {
        // Returns the container's map as given; it is not copied here.
        return superAttributeContainer.getAllSuperAttributes();
    }
}
