/*
 * Forwards a template string and a long value to another helper and returns its string result.
 */
package com.valranix.appconnect.sdk.internal;

import androidx.fragment.app.y0_2;

/**
 * Wrapper for long value formatting
 */
public final class LongFormatter {
    public static String formatWithLong(String template, long value) {
        return y0_2.f(template, value);
    }
}
