/*
 * Binds an EventEntity's id into a delete of the matching Events row; EventRoomDao_Impl uses it to
 * delete one or many events by id.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class EventDeletionAdapter extends EntityDeletionOrUpdateAdapter<EventEntity> {
    public EventDeletionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Events` WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, EventEntity entity) {
        // A null id binds SQL NULL, and `_id = NULL` is never true, so such an entity deletes
        // nothing.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }
    }
}
