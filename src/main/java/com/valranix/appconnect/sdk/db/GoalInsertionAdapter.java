/*
 * Binds a GoalEntity's five fields, in column order, into an insert on Goal used by
 * GoalRoomDao_Impl; INSERT OR ABORT makes a constraint conflict throw and roll back the caller's
 * transaction.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class GoalInsertionAdapter extends EntityInsertionAdapter<GoalEntity> {
    public GoalInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `Goal` (`_id`,`PUSH_ID_SCH_ID`,`CONVERSION_EVENT`,`EXPIRATION_DATE`,`PAYLOAD`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, GoalEntity entity) {
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }
        if (entity.pushIdSchId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.pushIdSchId);
        }
        if (entity.conversionEvent == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.conversionEvent);
        }
        // The expiration Date is stored as a Long via DatabaseTypeConverters; a null result is
        // bound as NULL, and such a row never satisfies the expiration_date comparisons used in
        // GoalRoomDao_Impl.
        final Long _tmp;
        _tmp = DatabaseTypeConverters.dateToTimestamp(entity.expirationDate);
        if (_tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, _tmp);
        }
        if (entity.payload == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.payload);
        }
    }
}
