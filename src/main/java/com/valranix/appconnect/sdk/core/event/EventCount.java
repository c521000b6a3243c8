package com.valranix.appconnect.sdk.core.event;

import n6.a_2;

final class EventCount {

    /**
     * These names set the serialized form of the stored counts. Renaming them changes how counts
     * are written and read.
     */
    @a_2(name = "eventKey")
    private final long eventKey;

    @a_2(name = "eventCount")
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
