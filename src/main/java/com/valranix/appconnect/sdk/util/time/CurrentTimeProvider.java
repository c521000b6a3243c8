package com.valranix.appconnect.sdk.util.time;

/**
 * Source of the current time, so that time-based rules can be driven by another clock.
 */
public interface CurrentTimeProvider {
    long getTimeInMillis();
}
