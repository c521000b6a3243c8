package ya;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stands for Guava's ImmutableMap (whose constructors Guava keeps to itself); a_2 stands for its Builder. */
public class u_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    u_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    /** Stands for ImmutableMap.Builder: c(key, value) puts, a() builds. */
    public static class a_2<K, V> {
        private final Map<K, V> entries;

        public a_2(int expectedSize) {
            this.entries = new LinkedHashMap<>(expectedSize);
        }

        public a_2<K, V> c(K key, V value) {
            if (entries.containsKey(key)) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
            entries.put(key, value);
            return this;
        }

        public u_2<K, V> a() {
            return new u_2<>(entries);
        }
    }
}
