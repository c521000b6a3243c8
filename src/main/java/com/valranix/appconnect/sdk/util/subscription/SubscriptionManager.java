/*
 * Keeps an ordered list of subscribers and hands each event to them in subscription order, and
 * wraps that delivery in Callback objects so async results can be forwarded straight to
 * subscribers.
 */
package com.valranix.appconnect.sdk.util.subscription;

import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionManager<T> {

    private final ArrayList<Subscriber<T>> subscribers = new ArrayList<>();

    public void notifySubscribers(final T event) {
        // Iterating over a copy lets a subscriber subscribe or unsubscribe inside onNext without a
        // ConcurrentModificationException; such changes apply from the next event onward.
        final ArrayList<Subscriber<T>> subscribers = new ArrayList<>(this.subscribers);
        for (final Subscriber<T> subscriber : subscribers) {
            subscriber.onNext(event);
        }
    }

    public void subscribe(final Subscriber<T> subscriber) {
        // Duplicates are not checked, so a subscriber added twice gets each event twice, and one
        // remove call drops only one of its entries.
        this.subscribers.add(subscriber);
    }

    public void unSubscribe(final Subscriber<T> subscriber) {
        if (this.subscribers != null) {
            this.subscribers.remove(subscriber);
        }
    }

    public Callback<List<T>> createListNotifierCallback() {
        return new Callback<List<T>>() {
            @Override
            public void onComplete(final List<T> values) {
                // Each non-null element is sent as its own event; a list that
                // CollectionUtil.isEmpty rejects, and any null elements, send nothing.
                if (!CollectionUtil.isEmpty(values)) {
                    for (final T value : values) {
                        if (value != null) {
                            notifySubscribers(value);
                        }
                    }
                }
            }
        };
    }

    public Callback<T> createNotifierCallback() {
        return new Callback<T>() {
            @Override
            public void onComplete(final T value) {
                // Unlike the null-safe callback below, this forwards a null value to subscribers
                // as an event.
                notifySubscribers(value);
            }
        };
    }

    public Callback<T> createNullSafeNotifierCallback() {
        return new Callback<T>() {
            @Override
            public void onComplete(final T value) {
                if (value != null) {
                    notifySubscribers(value);
                }
            }
        };
    }
}
