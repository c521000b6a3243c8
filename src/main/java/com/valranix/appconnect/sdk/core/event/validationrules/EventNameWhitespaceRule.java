/*
 * Fails a null or blank name first, then any name holding a whitespace character.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

/**
 * An event name is not empty and holds no whitespace.
 */
public final class EventNameWhitespaceRule extends NameRule {
    @Override
    ValidatorResult isValidName(final String eventName) {
        // trim strips characters up to U+0020, so an all-space name gets the empty message; other
        // whitespace falls to the loop below.
        if (eventName == null || eventName.trim().isEmpty()) {
            return ValidatorResult.invalid("Event name cannot be empty");
        }
        for (int i = 0; i < eventName.length(); i++) {
            if (Character.isWhitespace(eventName.charAt(i))) {
                return ValidatorResult.invalid("Event name cannot contain whitespace: " + eventName);
            }
        }
        return ValidatorResult.valid();
    }
}
