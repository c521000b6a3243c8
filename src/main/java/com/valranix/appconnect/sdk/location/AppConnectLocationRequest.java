/*
 * Immutable values handed to LocationExtension.requestLocationUpdates; nothing is checked or
 * adjusted here.
 */
package com.valranix.appconnect.sdk.location;

/**
 * How often (milliseconds), how fast, with which priority and after how many meters the SDK wants
 * location updates.
 */
public final class AppConnectLocationRequest {
    private final long interval;
    private final long fastestInterval;
    private final int priority;
    private final float smallestDisplacement;

    /**
     * No range checks are done: a zero or negative interval or displacement is stored exactly as
     * given.
     */
    public AppConnectLocationRequest(final long interval, final long fastestInterval, final int priority,
                                     final float smallestDisplacement) {
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.priority = priority;
        this.smallestDisplacement = smallestDisplacement;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public int getPriority() {
        return priority;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
