/*
 * Supplies a reusable statement deleting every Goal row whose expiration_date is strictly below
 * its one bound timestamp; GoalRoomDao_Impl binds and runs it.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class DeleteExpiredGoalsQuery extends SharedSQLiteStatement {
    public DeleteExpiredGoalsQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM Goal WHERE expiration_date < ?";
        return _query;
    }
}
