package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.util.Logger;

/**
 * This exception handler helps to keep {@link LocationSubscriptionManager}'s state
 * consistent in case our worker thread throws an unexpected exception.
 */
final class LocationUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final LocationSubscriptionManager manager;
    private final Logger logger;

    /**
     * Catches anything the request thread did not handle and resets the state under the shared
     * lock so subscribe can start again.
     */
    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        logger.error("Unexpected error occurred when requesting location updates", e);
        synchronized (LocationSubscriptionManager.getLock()) {
            LocationSubscriptionManager.setState(manager, LocationSubscriptionManager.State.STOPPED);
        }
    }

    LocationUncaughtExceptionHandler(final LocationSubscriptionManager manager,
                                     final Logger logger) {
        this.manager = manager;
        this.logger = logger;
    }
}
