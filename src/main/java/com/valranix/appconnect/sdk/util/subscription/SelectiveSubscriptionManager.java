/*
 * Keeps each subscriber together with the keys it asked for. On each publish it hands the value to
 * every subscriber whose key list contains the published key. Subscribe and unsubscribe lock the
 * instance, while notify locks only while it picks receivers.
 */
package com.valranix.appconnect.sdk.util.subscription;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Notifies each subscriber only of the values published under one of the keys it subscribed with;
 * subscribing again adds keys.
 */
public final class SelectiveSubscriptionManager<S extends Subscriber<T>, T, K> {
    /**
     * Keyed by subscriber equality; LinkedHashMap keeps first-subscription order, which is the
     * order receivers are called in.
     */
    private final Map<S, List<K>> subscriptions = new LinkedHashMap<>();

    public synchronized void subscribe(final S subscriber, final List<K> keys) {
        final List<K> subscribed = subscriptions.get(subscriber);
        if (subscribed == null) {
            // Copies the keys, so later changes to the caller's list do not alter this
            // subscription.
            subscriptions.put(subscriber, new ArrayList<>(keys));
        } else {
            // Duplicate keys are kept, but contains matches once, so a subscriber still hears each
            // publish once.
            subscribed.addAll(keys);
        }
    }

    public synchronized void unsubscribe(final S subscriber) {
        subscriptions.remove(subscriber);
    }

    public void notifySubscribers(final K key, final T value) {
        final List<S> receivers = new ArrayList<>();
        synchronized (this) {
            for (final Map.Entry<S, List<K>> entry : subscriptions.entrySet()) {
                if (entry.getValue().contains(key)) {
                    receivers.add(entry.getKey());
                }
            }
        }
        // Runs outside the lock on the snapshot, so onNext may subscribe or unsubscribe without
        // deadlock.
        for (final S subscriber : receivers) {
            subscriber.onNext(value);
        }
    }
}
