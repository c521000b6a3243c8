/*
 * Binds a GoalEntity's id into a delete of the matching Goal row; GoalRoomDao_Impl uses it for
 * single and batch deletes.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class GoalDeletionAdapter extends EntityDeletionOrUpdateAdapter<GoalEntity> {
    public GoalDeletionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Goal` WHERE `_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, GoalEntity entity) {
        // A null id matches no row, since `_id = NULL` is never true.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }
    }
}
