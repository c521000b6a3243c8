/*
 * Obtains a StringBuilder seeded from an initial string by delegating to another helper.
 */
package com.valranix.appconnect.sdk.internal;

/**
 * Wrapper for StringBuilder construction
 */
public final class StringBuilderFactory {
    public static StringBuilder newStringBuilder(String initial) {
        return android.support.v4.media.a_2.g(initial);
    }
}
