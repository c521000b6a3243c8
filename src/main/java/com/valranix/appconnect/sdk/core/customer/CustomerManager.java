/*
 * Keeps the current customer id in a volatile in-memory copy of the value persisted under
 * KeyValueDBI.Key.CustomerId, loading it once at construction. setCustomer validates and persists
 * the id. Only after the store reports success does it update the copy, collect a user update
 * event with the given attributes and notify subscribers with the new id. updateCustomer needs
 * that copy to be non-empty. clearCustomer removes the stored id and, on success, empties the copy
 * without notifying subscribers.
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

public final class CustomerManager implements AppConnectCustomerManager
{
    private final SubscriptionManager<String> customerUpdateSubscriptions;

    private final KeyValueDBI keyValueDb;

    private final CustomerEventCollector eventCollector;

    private final Logger logger;

    /**
     * A "cache" for the customer id value in stored persistence.
     */
    private volatile String customerId = null;

    public CustomerManager(final KeyValueDBI keyValueDb,
                           final CustomerEventCollector eventCollector,
                           final Logger logger)
    {
        this.keyValueDb = keyValueDb;
        this.eventCollector = eventCollector;
        this.customerUpdateSubscriptions = new SubscriptionManager<>();
        this.logger = logger;

        // retrieve customer id from persistence to a "cache"
        keyValueDb.getString(KeyValueDBI.Key.CustomerId, customerId -> storeCustomerId(logger, customerId));
    }

    private void storeCustomerId(final Logger logger, final String customerId) {
        if (!TextUtils.isEmpty(customerId)) {
            this.customerId = customerId;

        } else {
            logger.debug("Customer id is empty");
        }
    }

    @Override
    public void setCustomer(final String customerId)
    {
        setCustomer(customerId, new CustomerAttributes());
    }

    @Override
    public void updateCustomer(final CustomerAttributes attributes)
    {
        // Checks the in-memory copy, not storage. A call made before the load callback or a
        // successful setCustomer is rejected and nothing is collected.
        if (TextUtils.isEmpty(customerId)) {
            logger.error("Cannot update customer, you need to call AppConnect#setCustomer first. ", attributes);
            return;
        }
        eventCollector.collectUserUpdateEvent(attributes);
    }

    @Override
    public void setCustomer(final String customerId, final CustomerAttributes attributes)
    {
        if (!CustomerValidationUtil.isCustomerIdValid(customerId)) {
            logger.error("customerId cannot be empty, null string, \"-\" or \"0\"");
            return;
        }
        // The copy changes only in the save callback, so a failed write leaves the previous
        // customer in place. For example, setCustomer("abc") followed by a true callback sets the
        // copy to "abc", collects an event and notifies subscribers with "abc".
        keyValueDb.setString(KeyValueDBI.Key.CustomerId, customerId, aBool -> onCustomerIdSaved(customerId, attributes, aBool));
    }

    private void onCustomerIdSaved(final String customerId, final CustomerAttributes attributes, final Boolean aBool) {
        if (!aBool) {
            logger.error("Could not set customer id", customerId);
        } else {
            this.customerId = customerId;
            eventCollector.collectUserUpdateEvent(attributes);
            customerUpdateSubscriptions.notifySubscribers(customerId);
        }
    }

    private void onCustomerIdCleared(final Boolean aBool) {
        if (aBool) {
            this.customerId = null;
            logger.debug("Customer cleared");
        } else {
            logger.error("Failed to clear customer");
        }
    }

    @Override
    public void clearCustomer() {
        keyValueDb.remove(KeyValueDBI.Key.CustomerId, this::onCustomerIdCleared);
    }

    /**
     * @return the cached customer id
     */
    @Override
    public String getCustomerId()
    {
        return customerId;
    }

    @Override
    public void subscribeToCustomerUpdateEvents(@NonNull final Subscriber<String> subscriber)
    {
        customerUpdateSubscriptions.subscribe(subscriber);
    }

}
