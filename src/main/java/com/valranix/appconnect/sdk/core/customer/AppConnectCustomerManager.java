/*
 * Declares how the customer that events belong to is set from an id, with or without attributes,
 * updated, cleared and read back as an id.
 */
package com.valranix.appconnect.sdk.core.customer;

import androidx.annotation.NonNull;
import com.valranix.appconnect.sdk.core.event.CustomerAttributes;
import com.valranix.appconnect.sdk.db.KeyValueDBI;
import com.valranix.appconnect.sdk.util.CustomerValidationUtil;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

/**
 * Holds the customer the events belong to.
 */
public interface AppConnectCustomerManager {
    void setCustomer(String customerId);
    void updateCustomer(CustomerAttributes attributes);
    void setCustomer(String customerId, CustomerAttributes attributes);
    void clearCustomer();
    String getCustomerId();
    /**
     * Subscribers receive String values; what each one holds is left to the implementing class.
     */
    void subscribeToCustomerUpdateEvents(Subscriber<String> subscriber);
}
