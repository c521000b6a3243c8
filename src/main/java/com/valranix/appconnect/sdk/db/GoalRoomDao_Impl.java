/*
 * Implements GoalRoomDao over a RoomDatabase. Inserts and entity deletes go through the insertion
 * and deletion adapters. Deletes by push id or by expiry bind one argument to a shared statement
 * that is acquired per call and released afterwards. Each write runs in its own transaction that
 * rolls back if the statement throws. Reads map each cursor row to a GoalEntity, converting the
 * stored expiration Long back to a Date and setting id after construction.
 */
package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class GoalRoomDao_Impl implements GoalRoomDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<GoalEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<GoalEntity> deletionAdapter;

  private final SharedSQLiteStatement deleteByPushIdSchIdQuery;

  private final SharedSQLiteStatement deleteExpiredGoalsQuery;

  public GoalRoomDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new GoalInsertionAdapter(__db);
    this.deletionAdapter = new GoalDeletionAdapter(__db);
    this.deleteByPushIdSchIdQuery = new DeleteByPushIdSchIdQuery(__db);
    this.deleteExpiredGoalsQuery = new DeleteExpiredGoalsQuery(__db);
  }

  @Override
  public void insert(final GoalEntity goal) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // On a constraint conflict the insert throws, setTransactionSuccessful is skipped, and
      // endTransaction rolls back.
      insertionAdapter.insert(goal);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GoalEntity> goals) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The batch shares one transaction, so one conflicting goal leaves none of the list
      // inserted.
      insertionAdapter.insert(goals);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final GoalEntity goal) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes the row whose _id matches; a goal with a null id deletes nothing.
      deletionAdapter.handle(goal);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<GoalEntity> goals) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each goal is deleted by id inside the same transaction, so a failure partway rolls back
      // the earlier deletes too.
      deletionAdapter.handleMultiple(goals);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteByPushIdSchId(final String pushSchId) {
    db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement; the release in finally returns it even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = deleteByPushIdSchIdQuery.acquire();
    int _argIndex = 1;
    // A null pushSchId binds NULL, and PUSH_ID_SCH_ID = NULL is never true, so nothing is deleted.
    if (pushSchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pushSchId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back only once the
      // transaction has finished, on success or failure.
      deleteByPushIdSchIdQuery.release(_stmt);
    }
  }

  @Override
  public void deleteExpiredGoals(final Date expirationDate) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteExpiredGoalsQuery.acquire();
    int _argIndex = 1;
    final Long _tmp;
    // The bound is compared as a Long timestamp: with a stored expiration of 1000, a bound of 1001
    // deletes the row while 1000 keeps it, because the test is strictly less than.
    _tmp = DatabaseTypeConverters.dateToTimestamp(expirationDate);
    // If conversion yields null, expiration_date < NULL is never true and nothing is deleted.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteExpiredGoalsQuery.release(_stmt);
    }
  }

  @Override
  public List<GoalEntity> getAll() {
    // Loads every goal with no ORDER BY, so list order is whatever SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Goal", 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPushIdSchId = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_ID_SCH_ID");
      final int _cursorIndexOfConversionEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONVERSION_EVENT");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRATION_DATE");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
      final List<GoalEntity> _result = new ArrayList<GoalEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoalEntity _item;
        final String _tmpPushIdSchId;
        if (_cursor.isNull(_cursorIndexOfPushIdSchId)) {
          _tmpPushIdSchId = null;
        } else {
          _tmpPushIdSchId = _cursor.getString(_cursorIndexOfPushIdSchId);
        }
        final String _tmpConversionEvent;
        if (_cursor.isNull(_cursorIndexOfConversionEvent)) {
          _tmpConversionEvent = null;
        } else {
          _tmpConversionEvent = _cursor.getString(_cursorIndexOfConversionEvent);
        }
        final Long _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        final Date _tmpExpirationDate_1;
        // The stored Long is turned back into a Date through DatabaseTypeConverters, mirroring how
        // GoalInsertionAdapter wrote it.
        _tmpExpirationDate_1 = DatabaseTypeConverters.fromTimestamp(_tmpExpirationDate);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        // The constructor takes only the four data fields, so id is read and assigned separately
        // just below.
        _item = new GoalEntity(_tmpPushIdSchId,_tmpConversionEvent,_tmpExpirationDate_1,_tmpPayload);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed even if mapping throws; _statement must not be used
      // after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoalEntity> getPayloadForEventNamesQuery(final String eventName,
      final Date currentDate) {
    // The expiry test is strictly greater than, so a goal whose stored expiration equals
    // currentDate is not returned, and deleteExpiredGoals with the same date also keeps it; it
    // drops out only for a later date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Goal WHERE CONVERSION_EVENT = ? AND expiration_date > ?", 2);
    int _argIndex = 1;
    // A null eventName binds NULL, which CONVERSION_EVENT = ? never matches, giving an empty list.
    if (eventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventName);
    }
    _argIndex = 2;
    final Long _tmp;
    // currentDate is converted the same way as stored expirations, so both sides compare as Long
    // timestamps; SQLite treats expiration_date and EXPIRATION_DATE as the same column.
    _tmp = DatabaseTypeConverters.dateToTimestamp(currentDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPushIdSchId = CursorUtil.getColumnIndexOrThrow(_cursor, "PUSH_ID_SCH_ID");
      final int _cursorIndexOfConversionEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONVERSION_EVENT");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRATION_DATE");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
      final List<GoalEntity> _result = new ArrayList<GoalEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoalEntity _item;
        final String _tmpPushIdSchId;
        if (_cursor.isNull(_cursorIndexOfPushIdSchId)) {
          _tmpPushIdSchId = null;
        } else {
          _tmpPushIdSchId = _cursor.getString(_cursorIndexOfPushIdSchId);
        }
        final String _tmpConversionEvent;
        if (_cursor.isNull(_cursorIndexOfConversionEvent)) {
          _tmpConversionEvent = null;
        } else {
          _tmpConversionEvent = _cursor.getString(_cursorIndexOfConversionEvent);
        }
        final Long _tmpExpirationDate;
        if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
          _tmpExpirationDate = null;
        } else {
          _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
        }
        final Date _tmpExpirationDate_1;
        _tmpExpirationDate_1 = DatabaseTypeConverters.fromTimestamp(_tmpExpirationDate);
        final String _tmpPayload;
        if (_cursor.isNull(_cursorIndexOfPayload)) {
          _tmpPayload = null;
        } else {
          _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        }
        _item = new GoalEntity(_tmpPushIdSchId,_tmpConversionEvent,_tmpExpirationDate_1,_tmpPayload);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no converter classes: DatabaseTypeConverters is only called through static methods
   * here, so no instance has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
