package com.valranix.appconnect.sdk.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A linked map that keeps at most the given number of entries, dropping the eldest first.
 */
public final class LruLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LruLinkedHashMap(final int maxSize) {
        super();
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
