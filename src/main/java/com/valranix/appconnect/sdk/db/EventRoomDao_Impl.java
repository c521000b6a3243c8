/*
 * Implements EventRoomDao over a RoomDatabase. Writes go through the insertion and deletion
 * adapters or a per-call IN statement, each inside its own transaction. Reads run SELECT queries
 * and map each cursor row to a new EventEntity. Both adapters are built once in the constructor
 * and share the same database. Every method first asserts it is not running inside a suspending
 * transaction, so these blocking calls fail fast if invoked from one.
 */
package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventRoomDao_Impl implements EventRoomDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EventEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EventEntity> deletionAdapter;

  public EventRoomDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EventInsertionAdapter(__db);
    this.deletionAdapter = new EventDeletionAdapter(__db);
  }

  @Override
  public void insert(final EventEntity event) {
    db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(event);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EventEntity> events) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows go into one transaction, so one conflicting row aborts and rolls back the whole
      // batch, leaving none inserted.
      insertionAdapter.insert(events);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final EventEntity... events) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the delete once per entity inside a single transaction; entities with a null id match
      // no row.
      deletionAdapter.handleMultiple(events);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteById(final Long[] ids) {
    db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    // The statement is built per call because the placeholder count varies: for ids {4, 9} the SQL
    // becomes DELETE FROM EVENTS WHERE _id IN (?,?). SQLite table names ignore case, so EVENTS
    // names the Events table.
    _stringBuilder.append("DELETE FROM EVENTS WHERE _id IN (");
    final int _inputSize = ids.length;
    // one "?" per id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in array order; a null element binds NULL, which matches no
    // row.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<EventEntity> getAll() {
    // There is no ORDER BY, so the list order is whatever SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Events", 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Columns are looked up by name, so their order in SELECT * does not matter; a missing
      // column throws instead of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        _item = new EventEntity(_tmpId,_tmpPayload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when mapping throws; _statement
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventEntity> getAll(final int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Events LIMIT ?", 1);
    int _argIndex = 1;
    // In SQLite a negative LIMIT means no limit and 0 returns an empty list, so limit -1 behaves
    // like getAll().
    _statement.bindLong(_argIndex, limit);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        _item = new EventEntity(_tmpId,_tmpPayload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getCount() {
    // COUNT(_id) skips rows whose _id is NULL. An aggregate always yields one row, so an empty
    // table gives 0 here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(_id) FROM Events", 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no converter classes, so no converter instance has to be supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
