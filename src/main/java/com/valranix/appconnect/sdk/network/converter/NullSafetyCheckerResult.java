/*
 * Immutable outcome built only through two package-private factories, so only the converter
 * package creates one; callers read isValid and, on failure, getMessage.
 */
package com.valranix.appconnect.sdk.network.converter;

/**
 * Outcome of a {@link NullSafetyChecker} check: valid, or the message naming the missing field.
 */
public final class NullSafetyCheckerResult {
    private final boolean valid;
    private final String message;

    private NullSafetyCheckerResult(final boolean valid, final String message) {
        this.valid = valid;
        this.message = message;
    }

    /**
     * A new object on each call, with a null message.
     */
    static NullSafetyCheckerResult valid() {
        return new NullSafetyCheckerResult(true, null);
    }

    static NullSafetyCheckerResult missing(final String message) {
        return new NullSafetyCheckerResult(false, message);
    }

    public boolean isValid() {
        return valid;
    }

    public String getMessage() {
        // null when the result is valid.
        return message;
    }
}
