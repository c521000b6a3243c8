/*
 * Deletes, as one database task, the APM rows whose keys the given records carry. The result is
 * true once the DAO call returns, and false through getOnFailedResult when it throws.
 */
package com.valranix.appconnect.sdk.db.query.apm;

import com.valranix.appconnect.sdk.apm.APMRecord;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the stored rows of the given APM records.
 */
public final class DeleteApmRecordsQuery extends QueryRunnable<Boolean> {
    private final List<APMRecord> records;

    public DeleteApmRecordsQuery(final DaoProvider daoProvider, final Callback<Boolean> callback,
                                 final List<APMRecord> records) {
        super(daoProvider, callback);
        this.records = records;
    }

    @Override
    public Boolean query(final DaoProvider daoProvider) {
        final List<Long> ids = new ArrayList<>(records.size());
        for (final APMRecord record : records) {
            // Records without a key are skipped, so records with keys 4, null and 9 delete rows 4
            // and 9 only.
            if (record.getRecordPK() != null) {
                ids.add(record.getRecordPK());
            }
        }
        daoProvider.getAPMRecordRoomDao().deleteById(ids.toArray(new Long[0]));
        // True even when no id matched or the list was empty, because the delete's row count is
        // not checked.
        return true;
    }

    @Override
    public Boolean getOnFailedResult() {
        return false;
    }
}
