package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.List;

/**
 * Tells subscribers about the collected events whose names they subscribed to.
 */
public interface EventSubscriptionManager {
    void subscribeToEvents(Subscriber<Event> subscriber, List<String> eventNames);

    void unsubscribeFromEvents(Subscriber<Event> subscriber);

    void notifySubscribers(String eventName, Event event);
}
