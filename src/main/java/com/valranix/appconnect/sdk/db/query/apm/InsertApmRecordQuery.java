/*
 * Stores one APM record in the local database as JSON, unless the APM table already holds as many
 * rows as the storage limit. The limit and the logger are read from the DAO provider once, at
 * construction, so a query built earlier keeps the limit it saw then. query counts the stored
 * rows, refuses at or above the limit, converts the record through toModel and inserts it. It
 * returns true only after an insert; every drop is logged and returns false, the same value
 * getOnFailedResult gives.
 */
package com.valranix.appconnect.sdk.db.query.apm;

import com.valranix.appconnect.sdk.apm.APMRecord;
import com.valranix.appconnect.sdk.db.APMRecordEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;

public final class InsertApmRecordQuery extends QueryRunnable<Boolean> {

    private final APMRecord apmRecord;
    private final int storageLimit;
    private final Logger logger;

    public InsertApmRecordQuery(final DaoProvider daoProvider,
                                final Callback<Boolean> callback,
                                final APMRecord apmRecord) {
        super(daoProvider, callback);
        this.apmRecord = apmRecord;
        this.storageLimit = daoProvider.getApmStorageLimit();
        this.logger = daoProvider.getLogger();
    }

    @Override
    public Boolean getOnFailedResult() {
        return false;
    }

    @Override
    public Boolean query(final DaoProvider daoProvider) {
        final Long currentCount = daoProvider.getAPMRecordRoomDao().getCount();
        // The check is >=, so with a limit of 1000 a count of 999 still inserts (leaving 1000
        // rows), while a count of 1000 drops the record; a limit of 0 drops every record.
        if (currentCount >= storageLimit) {
            logger.debug(
                    "Storage limit exceeded for APM Database. Currently "
                            + " "
                            + currentCount + " records are stored. Record dropped."
            );
            return false;
        }
        // Conversion runs only after the limit check, so a record that will be dropped for space
        // is never serialized.
        final APMRecordEntity apmRecordEntity = toModel(apmRecord);
        if (apmRecordEntity == null) {
            logger.error(
                    "APMRecord could not be converted to database model, " +
                            "it will be dropped",
                    apmRecord
            );
            return false;
        }
        daoProvider.getAPMRecordRoomDao().insert(apmRecordEntity);
        return true;
    }

    /**
     * Returns null for a null record or when the converter yields null; otherwise the entity pairs
     * the record's primary key with its full JSON text.
     */
    private APMRecordEntity toModel(final APMRecord apmRecord) {
        if (apmRecord == null) {
            return null;
        }
        final String json = AppConnectJsonConverter.getInstance()
                .toJson(apmRecord);
        if (json == null) {
            return null;
        }
        return new APMRecordEntity(apmRecord.getRecordPK(), json);
    }
}
