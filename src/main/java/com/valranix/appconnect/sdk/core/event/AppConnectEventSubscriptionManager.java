/*
 * Keeps subscribers to collected events keyed by event name, passing every call to one selective
 * subscription manager, so notifying with a name reaches only the subscribers that listed it.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.util.subscription.SelectiveSubscriptionManager;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

import java.util.List;

/**
 * Subscriptions to collected events by event name.
 */
public final class AppConnectEventSubscriptionManager implements EventSubscriptionManager {
    /**
     * The single registry shared by subscribe, unsubscribe and notify; its type parameters are the
     * subscriber, the event and the name key.
     */
    private final SelectiveSubscriptionManager<Subscriber<Event>, Event, String> subscriptions =
            new SelectiveSubscriptionManager<>();

    @Override
    public void subscribeToEvents(final Subscriber<Event> subscriber, final List<String> eventNames) {
        subscriptions.subscribe(subscriber, eventNames);
    }

    @Override
    public void unsubscribeFromEvents(final Subscriber<Event> subscriber) {
        subscriptions.unsubscribe(subscriber);
    }

    @Override
    public void notifySubscribers(final String eventName, final Event event) {
        subscriptions.notifySubscribers(eventName, event);
    }
}
