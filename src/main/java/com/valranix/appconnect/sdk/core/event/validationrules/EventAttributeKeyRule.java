/*
 * Checks every attribute key against the event name limits, reusing their length constant and
 * character pattern, and returns the first failure found.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;

import java.util.Map;

/**
 * Attribute keys are not empty, at most 255 characters long and hold only letters, digits, '_',
 * '-' and '.'.
 */
public final class EventAttributeKeyRule implements EventValidator {
    @Override
    public ValidatorResult isValid(final Event event) {
        return isValid(event.getAttributes());
    }

    /**
     * Also callable with a bare map; a null map counts as valid.
     */
    public ValidatorResult isValid(final Map<String, Object> attributes) {
        if (attributes == null) {
            return ValidatorResult.valid();
        }
        // Keys are checked in the map's iteration order, and the first bad key ends the loop, so
        // only that key is reported.
        for (final String key : attributes.keySet()) {
            if (key == null || key.isEmpty()) {
                return ValidatorResult.invalid("Attribute key cannot be empty");
            }
            // With MAX_LENGTH at 255, a 255-character key passes and a 256-character key fails.
            if (key.length() > EventNameMaxLengthRule.MAX_LENGTH) {
                return ValidatorResult.invalid("Attribute key exceeds the maximum length: " + key);
            }
            if (!EventNameAcceptedCharactersRule.ACCEPTED.matcher(key).matches()) {
                return ValidatorResult.invalid("Attribute key may contain only letters, digits, '_', '-' and '.': " + key);
            }
        }
        return ValidatorResult.valid();
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        // Applies to events of every name.
        return true;
    }
}
