package com.valranix.appconnect.sdk.util;

import java.util.Map;

/**
 * Map helpers.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** Puts every entry of source into target, each converted first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putAll(final Map source, final Map target, final Converter<Map.Entry, Map.Entry> converter) {
        for (final Object entry : source.entrySet()) {
            final Map.Entry converted = converter.convert((Map.Entry) entry);
            target.put(converted.getKey(), converted.getValue());
        }
    }
}
