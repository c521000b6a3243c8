/*
 * Cuts every String attribute value longer than 1024 characters down to its first 1024, in place,
 * and reports the event as modified rather than invalid.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.core.event.Event;

import java.util.Map;

/**
 * Text attribute values longer than 1024 characters are cut to that length.
 */
public final class EventAttributeValueLengthRule implements EventValidator {
    static final int MAX_LENGTH = 1024;

    @Override
    public ValidatorResult isValid(final Event event) {
        final Map<String, Object> attributes = event.getAttributes();
        if (attributes == null) {
            return ValidatorResult.valid();
        }
        boolean trimmed = false;
        for (final Map.Entry<String, Object> entry : attributes.entrySet()) {
            final Object value = entry.getValue();
            if (value instanceof String && ((String) value).length() > MAX_LENGTH) {
                // Writes through the entry into the event's own attribute map, so the event itself
                // changes; a 1500-character value keeps characters 0 to 1023.
                entry.setValue(((String) value).substring(0, MAX_LENGTH));
                trimmed = true;
            }
        }
        // Values of other types are never touched; when nothing was trimmed the result is plain
        // valid.
        return trimmed
                ? ValidatorResult.modified("Event attribute values longer than " + MAX_LENGTH + " were trimmed")
                : ValidatorResult.valid();
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return true;
    }
}
