/*
 * Passes a builder, prefix, delimiter character and suffix to another helper, then returns the
 * same builder instance so calls can be chained.
 */
package com.valranix.appconnect.sdk.internal;

/**
 * Wrapper for StringBuilder delimited append
 */
public final class StringBuilderAppender {
    public static StringBuilder append(StringBuilder builder, String prefix, char delimiter, String suffix) {
        android.support.v4.media.a_2.j(builder, prefix, delimiter, suffix);
        return builder;
    }
}
