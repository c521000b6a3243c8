/*
 * Turns a customer attribute update into an internal event under the update user event name and
 * hands it to the core given at construction.
 */
package com.valranix.appconnect.sdk.core.customer;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.CustomerAttributes;

/**
 * Collects user updates through the core, which stamps them with the current customer.
 */
public final class CustomerManagerEventCollectorImpl implements CustomerEventCollector {
    private final AppConnectCore core;

    public CustomerManagerEventCollectorImpl(final AppConnectCore core) {
        this.core = core;
    }

    @Override
    public void collectUserUpdateEvent(final CustomerAttributes attributes) {
        // The attributes pass through unchanged; any stamping or storing happens inside the core's
        // collectInternalEvent.
        core.collectInternalEvent(AppConnectEventNames.UPDATE_USER.eventName(), attributes);
    }
}
