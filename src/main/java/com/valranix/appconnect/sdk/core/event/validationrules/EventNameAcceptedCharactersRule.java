/*
 * Rejects a null name or one holding any character outside ASCII letters, digits, underscore,
 * hyphen and dot.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import java.util.regex.Pattern;

/**
 * An event name holds only letters, digits, '_', '-' and '.'.
 */
public final class EventNameAcceptedCharactersRule extends NameRule {
    /**
     * The star lets the empty string match, so this rule alone passes an empty name.
     */
    static final Pattern ACCEPTED = Pattern.compile("[A-Za-z0-9_.\\-]*");

    @Override
    ValidatorResult isValidName(final String eventName) {
        return eventName != null && ACCEPTED.matcher(eventName).matches()
                ? ValidatorResult.valid()
                : ValidatorResult.invalid("Event name may contain only letters, digits, '_', '-' and '.': " + eventName);
    }
}
