/*
 * Reads up to count stored APM rows and turns each JSON payload back into an APMRecord carrying
 * its row key, which is the key DeleteApmRecordsQuery later uses to remove the row. Runs as a
 * QueryRunnable whose failure result is an empty list.
 */
package com.valranix.appconnect.sdk.db.query.apm;

import com.valranix.appconnect.sdk.apm.APMRecord;
import com.valranix.appconnect.sdk.db.APMRecordEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the first stored APM records, oldest first; rows that no longer parse are left out.
 */
public final class GetTopApmRecordsQuery extends QueryRunnable<List<APMRecord>> {
    private final int count;

    public GetTopApmRecordsQuery(final DaoProvider daoProvider, final Callback<List<APMRecord>> callback, final int count) {
        super(daoProvider, callback);
        this.count = count;
    }

    @Override
    public List<APMRecord> query(final DaoProvider daoProvider) {
        final List<APMRecord> records = new ArrayList<>();
        for (final APMRecordEntity entity : daoProvider.getAPMRecordRoomDao().getAll(count)) {
            // Each payload that parses to null shortens the result: with count 50 and two such
            // rows, 48 records come back, and those two rows stay in the table.
            final APMRecord record = AppConnectJsonConverter.getInstance().fromJson(entity.payload, APMRecord.class);
            if (record != null) {
                // The row key travels with the record so that a later delete can find its row.
                record.setRecordPK(entity.id);
                records.add(record);
            }
        }
        return records;
    }

    @Override
    public List<APMRecord> getOnFailedResult() {
        // A new empty list rather than null, so callers need no null check after a failure.
        return new ArrayList<>(0);
    }
}
