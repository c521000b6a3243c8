/*
 * Holds snapshot settings: a list of allowed package names, an enabled flag that starts false, and
 * a latency that starts at 1500. The with-methods return the same instance, so settings can be
 * chained after construction.
 */
package com.valranix.appconnect.sdk.snapshot;

import java.util.Arrays;
import java.util.List;

public class AppConnectSnapshotConfig {

    private final List<String> allowedPackageNames;
    private boolean enabled;
    private int latency;

    public AppConnectSnapshotConfig() {
        this(new String[0]);
    }

    public AppConnectSnapshotConfig(final String... allowedPackageNames) {
        // Arrays.asList wraps the varargs array without copying it. The list therefore has a fixed
        // size, and add or remove throws UnsupportedOperationException.
        this.allowedPackageNames = Arrays.asList(allowedPackageNames);
        this.latency = 1500;
    }

    public List<String> getAllowedPackageNames() {
        return allowedPackageNames;
    }

    public int getLatency() {
        return latency;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public AppConnectSnapshotConfig withEnabled(final boolean isEnabled) {
        this.enabled = isEnabled;
        return this;
    }
    public AppConnectSnapshotConfig withLatency(final int latency) {
        this.latency = latency;
        return this;
    }


}
