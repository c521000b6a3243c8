/*
 * Binds an EventEntity's id and payload, in column order, into an insert on Events used by
 * EventRoomDao_Impl. INSERT OR ABORT makes a constraint conflict throw, which rolls back the
 * caller's open transaction.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class EventInsertionAdapter extends EntityInsertionAdapter<EventEntity> {
    public EventInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `Events` (`_id`,`PAYLOAD`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EventEntity entity) {
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }
        if (entity.payload == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.payload);
        }
    }
}
