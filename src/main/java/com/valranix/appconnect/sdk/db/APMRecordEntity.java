package com.valranix.appconnect.sdk.db;

/**
 * A stored APM record: its key and its JSON.
 */
public final class APMRecordEntity {
    public Long id;
    public String payload;

    public APMRecordEntity(final Long id, final String payload) {
        this.id = id;
        this.payload = payload;
    }
}
