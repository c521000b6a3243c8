/*
 * Null-safe empty checks and joining, so utility code can do without android.text.
 */
package com.valranix.appconnect.sdk.util;

/**
 * String checks used across the SDK without depending on android.text.
 */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(final CharSequence text) {
        // Null counts as empty, so callers need no separate null check.
        return text == null || text.length() == 0;
    }

    /**
     * The delimiter goes in only when the builder already has text, so ["", "a"] joined with ","
     * gives "a", not ",a"; no parts give an empty string, and a null part is written as "null".
     */
    public static String join(final CharSequence delimiter, final Iterable<?> parts) {
        final StringBuilder joined = new StringBuilder();
        for (final Object part : parts) {
            if (joined.length() > 0) {
                joined.append(delimiter);
            }
            joined.append(part);
        }
        return joined.toString();
    }
}
