/*
 * Returns System.currentTimeMillis, milliseconds since the Unix epoch; instances come only from
 * newInstance because the constructor is private.
 */
package com.valranix.appconnect.sdk.util.time;

/**
 * The wall clock of the device.
 */
public final class SystemCurrentTimeProvider implements CurrentTimeProvider {
    private SystemCurrentTimeProvider() {
    }

    public static CurrentTimeProvider newInstance() {
        return new SystemCurrentTimeProvider();
    }

    @Override
    public long getTimeInMillis() {
        return System.currentTimeMillis();
    }
}
