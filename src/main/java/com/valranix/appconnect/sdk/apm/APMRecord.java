package com.valranix.appconnect.sdk.apm;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.NullSafe;

/**
 * Represents an APM Record.
 */
@NullSafe
public final class APMRecord extends Event {

    /**
     * Primary key of record as unique identifier on db.
     */
    private transient Long recordPK;

    public APMRecord(@NonNull Event event) {
        super(event);
    }

    /**
     * Wraps an existing event as a record. recordPK stays null until setRecordPK is called, and
     * being transient it is left out of serialization.
     */
    @NonNull
    public static APMRecord newInstance(@NonNull Event event) {
        return new APMRecord(event);
    }

    /**
     * Sets primary key (`recordPK`).
     *
     * @param recordPK Primary key (`recordPK`) to set.
     */
    public void setRecordPK(@NonNull Long recordPK) {
        this.recordPK = recordPK;
    }

    /**
     * Gets primary key (`recordPK`).
     */
    public Long getRecordPK() {
        return recordPK;
    }
}
