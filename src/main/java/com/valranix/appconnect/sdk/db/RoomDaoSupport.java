/*
 * Gives each DAO implementation the database it was built for and the steps Room's generated code
 * performs. These are binding arguments by type, running single writes inside a transaction,
 * turning cursor rows into a list through a RowReader, and building IN lists with one placeholder
 * per value. Reads acquire a pooled RoomSQLiteQuery and release it after the cursor has been
 * consumed.
 */
package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What the hand-written DAO implementations share: binding arguments, running writes in a
 * transaction and reading rows, the way Room's generated code does.
 */
abstract class RoomDaoSupport {
    /** Reads one row of a cursor. */
    interface RowReader<T> {
        /**
         * Called once per row with the cursor already positioned on that row, so it must not move
         * the cursor.
         */
        T read(Cursor cursor);
    }

    final RoomDatabase db;

    RoomDaoSupport(final RoomDatabase db) {
        this.db = db;
    }

    /**
     * Any Number is bound as an integer through longValue, so a Double of 2.9 binds as 2. Any
     * other non-null value is bound as its String.valueOf text, so a Boolean becomes "true" or
     * "false".
     */
    static void bind(final SupportSQLiteStatement statement, final int index, final Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            statement.bindString(index, String.valueOf(value));
        }
    }

    /**
     * Same rules as the statement overload, applied to a query whose arguments are held until it
     * runs.
     */
    static void bind(final RoomSQLiteQuery query, final int index, final Object value) {
        if (value == null) {
            query.bindNull(index);
        } else if (value instanceof Number) {
            query.bindLong(index, ((Number) value).longValue());
        } else {
            query.bindString(index, String.valueOf(value));
        }
    }

    /** "sql (?,?,...)" with one placeholder for each of the values. */
    static String withPlaceholders(final String sql, final int count) {
        // For example, "... IN" with a count of 3 gives "... IN (?,?,?)".
        final StringBuilder builder = new StringBuilder(sql).append(" (");
        StringUtil.appendPlaceholders(builder, count);
        return builder.append(")").toString();
    }

    /** Runs a write in a transaction, binding the values in order; returns the statement's result. */
    final long write(final String sql, final boolean insert, final Object... values) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = db.compileStatement(sql);
        // SQLite placeholders are numbered from 1, so values[0] binds to index 1.
        for (int i = 0; i < values.length; i++) {
            bind(statement, i + 1, values[i]);
        }
        db.beginTransaction();
        try {
            // The insert flag picks the result: the new row id for inserts, or the number of
            // changed rows for updates and deletes.
            final long result = insert ? statement.executeInsert() : statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return result;
        } finally {
            // Ends the transaction either way, and when setTransactionSuccessful has not run
            // because of an exception, the write is rolled back.
            db.endTransaction();
        }
    }

    final long writeIn(final String sql, final Collection<?> values) {
        return write(withPlaceholders(sql, values.size()), false, values.toArray());
    }

    final <T> List<T> read(final String sql, final RowReader<T> reader, final Object... values) {
        // The query comes from Room's pool sized for the argument count, and the finally block
        // returns it to the pool even when reading throws.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, values.length);
        for (int i = 0; i < values.length; i++) {
            bind(query, i + 1, values[i]);
        }
        try {
            return read(query, reader);
        } finally {
            query.release();
        }
    }

    final <T> List<T> read(final SupportSQLiteQuery query, final RowReader<T> reader) {
        db.assertNotSuspendingTransaction();
        // Queried without copying the cursor and without a cancellation signal; the cursor is
        // closed once all rows are copied, so callers get a plain list.
        final Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Sized from the cursor's row count, and an empty result gives an empty list rather
            // than null.
            final List<T> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(reader.read(cursor));
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    static String getString(final Cursor cursor, final String column) {
        // getColumnIndexOrThrow throws when the column is absent from the result, for example when
        // an entity reader is used on a query that selects only _id.
        final int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static Long getLong(final Cursor cursor, final String column) {
        final int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    /**
     * Reads column 0 whatever its name, so it fits single-column selects such as COUNT or lists of
     * _id.
     */
    static final RowReader<Long> FIRST_LONG = new RowReader<Long>() {
        @Override
        public Long read(final Cursor cursor) {
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
    };

    static final RowReader<String> FIRST_STRING = new RowReader<String>() {
        @Override
        public String read(final Cursor cursor) {
            return cursor.isNull(0) ? null : cursor.getString(0);
        }
    };

    /**
     * Returns the first element, or null for an empty list.
     */
    static <T> T firstOrNull(final List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
