/*
 * Runnable that LocationSubscriptionManager.subscribe starts on its own thread. After a fixed
 * delay it requests location updates through the manager's location extension and moves the state
 * from STARTING to STARTED, or to STOPPED on failure. It reaches the manager's private fields only
 * through the static accessors.
 */
package com.valranix.appconnect.sdk.location;

import com.valranix.appconnect.sdk.util.Logger;

/**
 * Helper runnable to postpone location updates request for a couple seconds.
 *
 * @see LocationSubscriptionManager#subscribe(LocationChangeListener, Logger)
 * @see #DELAY_MILLIS
 */
final class LocationUpdateRequestTask implements Runnable {

    // Postpone requesting location updates for a couple seconds.
    private static final long DELAY_MILLIS = 3000L;
    private final LocationSubscriptionManager manager;
    private final Logger logger;

    @Override
    public void run() {
        try {
            Thread.sleep(DELAY_MILLIS);
            synchronized (LocationSubscriptionManager.getLock()) {
                // If the state is no longer STARTING, for example because the last subscriber left
                // during the 3000 ms wait and unsubscribe set STOPPED, the request is skipped.
                if (LocationSubscriptionManager.getState(manager) != LocationSubscriptionManager.State.STARTING) {
                    return;
                }
                if (LocationSubscriptionManager.getLocationExtension(manager) == null) {
                    logger.error("Location extension not available, skipping requesting location updates");
                    LocationSubscriptionManager.setState(manager, LocationSubscriptionManager.State.STOPPED);
                } else {
                    // Uses the manager's cached location request and PendingIntent, the same
                    // PendingIntent that unsubscribe later passes to removeLocationUpdates.
                    LocationSubscriptionManager.getLocationExtension(manager).requestLocationUpdates(
                            LocationSubscriptionManager.getLocationRequest(manager),
                            LocationSubscriptionManager.getPendingIntent(manager));
                    logger.verbose("Starting/Invalidating location updates...");
                    LocationSubscriptionManager.setState(manager, LocationSubscriptionManager.State.STARTED);
                }
            }
        } catch (SecurityException e) {
            // A SecurityException here, such as a missing location permission, resets the state to
            // STOPPED so the next subscribe starts a new attempt.
            logger.error("Location permissions are not met", e);
            LocationSubscriptionManager.setState(manager, LocationSubscriptionManager.State.STOPPED);
        } catch (InterruptedException e) {
            // Only the sleep throws this, so no updates were requested and the state goes back to
            // STOPPED.
            logger.error("Could not request location updates", e);
            LocationSubscriptionManager.setState(manager, LocationSubscriptionManager.State.STOPPED);
        }
    }

    LocationUpdateRequestTask(final LocationSubscriptionManager manager,
                              final Logger logger) {
        this.manager = manager;
        this.logger = logger;
    }
}
