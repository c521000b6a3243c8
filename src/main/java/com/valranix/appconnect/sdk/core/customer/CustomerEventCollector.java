package com.valranix.appconnect.sdk.core.customer;

import com.valranix.appconnect.sdk.core.event.CustomerAttributes;

/**
 * Collects the event that tells the server about the customer's attributes.
 */
public interface CustomerEventCollector {
    void collectUserUpdateEvent(CustomerAttributes attributes);
}
