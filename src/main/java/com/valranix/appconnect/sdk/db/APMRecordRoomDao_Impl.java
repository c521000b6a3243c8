/*
 * Runs the ApmRecords queries through the RoomDaoSupport helpers. Each row read is turned into an
 * APMRecordEntity by the shared ENTITY reader.
 */
package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.List;

/**
 * The ApmRecords table, written in the way Room generates its DAO implementations.
 */
public final class APMRecordRoomDao_Impl extends RoomDaoSupport implements APMRecordRoomDao {
    private static final RowReader<APMRecordEntity> ENTITY = new RowReader<APMRecordEntity>() {
        @Override
        public APMRecordEntity read(final Cursor cursor) {
            // Maps the _id column to id and PAYLOAD to payload.
            return new APMRecordEntity(getLong(cursor, "_id"), getString(cursor, "PAYLOAD"));
        }
    };

    public APMRecordRoomDao_Impl(final RoomDatabase db) {
        super(db);
    }

    @Override
    public void insert(final APMRecordEntity record) {
        // With OR ABORT, inserting a row whose _id already exists fails instead of replacing the
        // stored row.
        write("INSERT OR ABORT INTO `ApmRecords` (`_id`,`PAYLOAD`) VALUES (?,?)", true, record.id, record.payload);
    }

    @Override
    public void deleteById(final Long[] ids) {
        // An empty array runs no query at all.
        if (ids.length > 0) {
            writeIn("DELETE FROM ApmRecords WHERE _id IN", Arrays.asList(ids));
        }
    }

    @Override
    public List<APMRecordEntity> getAll(final int limit) {
        // There is no ORDER BY, so SQLite decides which rows fill the limit.
        return read("SELECT * FROM ApmRecords LIMIT ?", ENTITY, limit);
    }

    @Override
    public Long getCount() {
        // The COUNT query yields a single row, whose first long value is returned.
        return firstOrNull(read("SELECT COUNT(_id) FROM ApmRecords", FIRST_LONG));
    }
}
