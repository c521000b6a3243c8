package com.valranix.appconnect.sdk.core.event.validationrules;

/**
 * Outcome of a validation: valid, invalid (the event is dropped), blocked (dropped while events are
 * rate limited) or modified (kept after a change), with the reason for anything but valid.
 */
public final class ValidatorResult {
    private static final int VALID = 0;
    private static final int INVALID = 1;
    private static final int BLOCKED = 2;
    private static final int MODIFIED = 3;

    private final int state;
    private final String reason;

    private ValidatorResult(final int state, final String reason) {
        this.state = state;
        this.reason = reason;
    }

    public static ValidatorResult valid() {
        return new ValidatorResult(VALID, null);
    }

    public static ValidatorResult invalid(final String reason) {
        return new ValidatorResult(INVALID, reason);
    }

    public static ValidatorResult blocked(final String reason) {
        return new ValidatorResult(BLOCKED, reason);
    }

    public static ValidatorResult modified(final String reason) {
        return new ValidatorResult(MODIFIED, reason);
    }

    /** Valid or modified: the value may be used. */
    public boolean isValid() {
        return state == VALID || state == MODIFIED;
    }

    public boolean isInvalid() {
        return state == INVALID;
    }

    public boolean isBlocked() {
        return state == BLOCKED;
    }

    public boolean isModified() {
        return state == MODIFIED;
    }

    public String getReason() {
        return reason;
    }
}
