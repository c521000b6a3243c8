package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Meta data kept for the agent's beacons, at most maxSize entries: adding more drops the oldest.
 * marker is the Kotlin default-argument mask of the call.
 */
public final class EventCache extends LinkedHashMap<String, String> {
    public final int maxSize;

    public EventCache(int maxSize, int marker) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
        return size() > maxSize;
    }

    public synchronized Map<String, String> toMap() {
        return new LinkedHashMap<>(this);
    }
}
