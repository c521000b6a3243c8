package com.valranix.appconnect.sdk.db;

/**
 * A stored event: its key and its JSON.
 */
public final class EventEntity {
    public Long id;
    public String payload;

    public EventEntity(final Long id, final String payload) {
        this.id = id;
        this.payload = payload;
    }
}
