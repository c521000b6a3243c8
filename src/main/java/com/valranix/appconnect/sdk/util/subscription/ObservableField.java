/*
 * Holds one value and passes each real change to subscribers through its SubscriptionManager;
 * setting a value equal to the current one, or null when the value is already null, notifies no
 * one.
 */
package com.valranix.appconnect.sdk.util.subscription;

public final class ObservableField<T> {

    private final SubscriptionManager<T> subscriptionManager;
    private T value;

    public ObservableField() {
        subscriptionManager = new SubscriptionManager<>();
    }

    public ObservableField(final T initialValue) {
        this();
        this.value = initialValue;
    }

    public T getValue() {
        return value;
    }

    public void setValue(final T newValue) {
        // Equality uses equals, not identity, so setting a new Integer 5 while 5 is held is
        // dropped without a notification.
        if (newValue != null) {
            if (newValue.equals(this.value)) {
                return;
            }
        } else {
            if (this.value == null) {
                return;
            }
        }

        this.value = newValue;
        subscriptionManager.notifySubscribers(value);
    }

    public void subscribe(final Subscriber<T> subscriber) {
        subscriptionManager.subscribe(subscriber);
    }

    public void unSubscribe(final Subscriber<T> subscriber) {
        subscriptionManager.unSubscribe(subscriber);
    }
}
