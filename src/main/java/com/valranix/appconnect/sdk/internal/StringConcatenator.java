/*
 * Delegates three strings to another helper and returns the single string it yields.
 */
package com.valranix.appconnect.sdk.internal;

import a0.g;

/**
 * Wrapper for three-string concatenation
 */
public final class StringConcatenator {
    public static String joinThreeStrings(String first, String second, String third) {
        return g.c(first, second, third);
    }
}
