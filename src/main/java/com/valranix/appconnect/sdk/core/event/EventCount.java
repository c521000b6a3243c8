package com.valranix.appconnect.sdk.core.event;

import serialization.AttributeName;

final class EventCount {

    /**
     * These names set the serialized form of the stored counts. Renaming them changes how counts
     * are written and read.
     */
    @AttributeName(name = "eventKey")
    private final long eventKey;

    @AttributeName(name = "eventCount")
    private final int eventCount;

    public EventCount(long eventKey, int eventCount) {
        this.eventKey = eventKey;
        this.eventCount = eventCount;
    }

    public final long getEventKey() {
        return eventKey;
    }

    public final int getEventCount() {
        return eventCount;
    }
}
