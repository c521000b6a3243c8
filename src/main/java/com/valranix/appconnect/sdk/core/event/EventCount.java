/*
 * Immutable pair of an event key and a count, serialized by Moshi under the field names "eventKey"
 * and "eventCount".
 */
package com.valranix.appconnect.sdk.core.event;

import com.squareup.moshi.Json;

final class EventCount {

    @Json(name = "eventKey")
    private final long eventKey;

    @Json(name = "eventCount")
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
