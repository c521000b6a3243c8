package com.valranix.appconnect.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The running SDK instances by instance id, for the parts started by the system (services,
 * workers, receivers) to find theirs.
 */
public final class AppConnectHolder {
    private static final Map<String, AppConnect> instances = new LinkedHashMap<>();

    private AppConnectHolder() {
    }

    static synchronized void put(final String instanceId, final AppConnect instance) {
        instances.put(instanceId, instance);
    }

    public static synchronized AppConnect getInstance(final String instanceId) {
        return instanceId == null ? null : instances.get(instanceId);
    }

    public static synchronized Map<String, AppConnect> getInstances() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(instances));
    }

    public static synchronized boolean isEmpty() {
        return instances.isEmpty();
    }
}
