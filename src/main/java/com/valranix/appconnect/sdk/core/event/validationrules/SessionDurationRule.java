/*
 * Drops a session-stop event whose client session lasted longer than the threshold fixed at
 * construction. Events with any other name are never checked.
 */
package com.valranix.appconnect.sdk.core.event.validationrules;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.event.Event;

/**
 * A session stop whose session lasted longer than the threshold (milliseconds) is dropped.
 */
public final class SessionDurationRule implements EventValidator {
    private final long threshold;

    public SessionDurationRule(final long threshold) {
        this.threshold = threshold;
    }

    @Override
    public ValidatorResult isValid(final Event event) {
        // The comparison is strict: with a threshold of 1000, a duration of 1000 passes and 1001
        // is invalid. An event with no client session passes.
        if (event.getClientSession() != null && event.getClientSession().getDuration() > threshold) {
            return ValidatorResult.invalid("Session duration exceeds the threshold " + threshold);
        }
        return ValidatorResult.valid();
    }

    @Override
    public boolean isSuitableForValidation(final String eventName) {
        return AppConnectEventNames.CLIENT_SESSION_STOP.eventName().equals(eventName);
    }
}
