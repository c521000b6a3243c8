package com.valranix.appconnect.sdk.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A linked map in access order that keeps at most the given number of entries, dropping the
 * least recently used first.
 */
public final class LruLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LruLinkedHashMap(final int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
