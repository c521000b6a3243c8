/*
 * Delegates two strings to another helper and returns its resulting string.
 */
package com.valranix.appconnect.sdk.internal;

import a0.g;

/**
 * Wrapper for string joining
 */
public final class StringJoiner {
    public static String joinStrings(String first, String second) {
        return g.b(first, second);
    }
}
