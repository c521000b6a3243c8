package com.valranix.appconnect.sdk.core.event;

import java.util.Comparator;

// Orders event counts by key, newest first
final class EventCountComparator implements Comparator<EventCount> {

    @Override
    public final int compare(EventCount o1, EventCount o2) {
        // Passing o2 first reverses the order. Long.compare avoids the overflow that subtracting
        // the keys could cause.
        return Long.compare(o2.getEventKey(), o1.getEventKey());
    }

    public EventCountComparator() {
    }
}
