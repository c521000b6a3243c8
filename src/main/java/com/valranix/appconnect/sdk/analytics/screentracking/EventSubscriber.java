/*
 * Subscriber that casts each received object to Event and hands it, with its tracker, to
 * DefaultScreenTracker.setLastVisibleEvent; any other object type makes onNext throw
 * ClassCastException.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

final class EventSubscriber implements Subscriber {
    public final DefaultScreenTracker tracker;

    @Override
    public final void onNext(final Object object) {
        final Event event = (Event) object;
        DefaultScreenTracker.setLastVisibleEvent(tracker, event);
    }

    public EventSubscriber(final DefaultScreenTracker tracker) {
        this.tracker = tracker;
    }
}
