/*
 * Runs the ActionBasedJobInfo queries through the RoomDaoSupport helpers. Every read turns its
 * rows into entities with the shared ENTITY reader.
 */
package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.List;

/**
 * The ActionBasedJobInfo table, written in the way Room generates its DAO implementations.
 */
public final class ActionBasedJobInfoRoomDao_Impl extends RoomDaoSupport implements ActionBasedJobInfoRoomDao {
    private static final RowReader<ActionBasedJobInfoEntity> ENTITY = new RowReader<ActionBasedJobInfoEntity>() {
        @Override
        public ActionBasedJobInfoEntity read(final Cursor cursor) {
            // Maps the JOB_ID, NOTIFICATION_ID and DISPLAY_TIME columns to the entity's three
            // fields.
            return new ActionBasedJobInfoEntity(getString(cursor, "JOB_ID"), getString(cursor, "NOTIFICATION_ID"),
                    getLong(cursor, "DISPLAY_TIME"));
        }
    };

    public ActionBasedJobInfoRoomDao_Impl(final RoomDatabase db) {
        super(db);
    }

    @Override
    public void insertOrReplace(final ActionBasedJobInfoEntity entity) {
        // With OR REPLACE, a new row whose key clashes with a stored one overwrites it instead of
        // failing.
        write("INSERT OR REPLACE INTO `ActionBasedJobInfo` (`JOB_ID`,`NOTIFICATION_ID`,`DISPLAY_TIME`) VALUES (?,?,?)",
                true, entity.jobId, entity.notificationId, entity.displayTimeInMillis);
    }

    @Override
    public List<ActionBasedJobInfoEntity> getAll() {
        return read("SELECT * FROM ActionBasedJobInfo", ENTITY);
    }

    @Override
    public List<ActionBasedJobInfoEntity> getAll(final String jobId) {
        // Returns a list because several rows can share one job id. An unknown id gives no rows.
        return read("SELECT * FROM ActionBasedJobInfo WHERE JOB_ID = ?", ENTITY, jobId);
    }

    @Override
    public void deleteByJobId(final String jobId) {
        write("DELETE FROM ActionBasedJobInfo WHERE JOB_ID = ?", false, jobId);
    }

    @Override
    public void deleteByPushMessageId(final List<String> pushMessageIds) {
        // An empty list runs no query.
        if (!pushMessageIds.isEmpty()) {
            writeIn("DELETE FROM ActionBasedJobInfo WHERE NOTIFICATION_ID IN", pushMessageIds);
        }
    }

    @Override
    public void deleteExpired(final long olderThanTimestamp) {
        // The comparison is strict: with a cutoff of 5000, a row at 4999 is deleted and one at
        // 5000 is kept.
        write("DELETE FROM ActionBasedJobInfo WHERE DISPLAY_TIME < ?", false, olderThanTimestamp);
    }
}
