/*
 * Supplies a reusable statement deleting every Goal row whose PUSH_ID_SCH_ID equals its one bound
 * argument; GoalRoomDao_Impl binds and runs it.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class DeleteByPushIdSchIdQuery extends SharedSQLiteStatement {
    public DeleteByPushIdSchIdQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM Goal WHERE PUSH_ID_SCH_ID = ?";
        return _query;
    }
}
