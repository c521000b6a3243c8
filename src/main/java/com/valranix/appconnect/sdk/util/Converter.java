package com.valranix.appconnect.sdk.util;

/**
 * Turns one value into another; used to map lists element by element.
 */
public interface Converter<I, O> {
    O convert(I from);
}
