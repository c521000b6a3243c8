package com.valranix.appconnect.sdk.util;

/**
 * String checks used across the SDK without depending on android.text.
 */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(final CharSequence text) {
        return text == null || text.length() == 0;
    }
}
