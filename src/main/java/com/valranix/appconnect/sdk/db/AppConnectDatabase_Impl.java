/*
 * Builds the SQLite schema for the SDK's seven tables, opens the database through Room's open
 * helper and hands out one lazily created DAO per table. createOpenHelper wires a RoomOpenHelper
 * delegate that creates or drops the tables from the two arrays below, and on each open it records
 * the connection and starts the invalidation tracker. createInvalidationTracker watches the same
 * table names. Each DAO is built with this instance as its RoomDatabase, so all of them write
 * through the same connection and transactions.
 */
package com.valranix.appconnect.sdk.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The SDK's database as Room's annotation processor would generate it: its schema, its
 * invalidation tracker and its DAOs.
 */
public final class AppConnectDatabase_Impl extends AppConnectDatabase {
    /**
     * Schema version handed to RoomOpenHelper, which compares it with the version stored in the
     * database file when the file is opened.
     */
    private static final int VERSION = 1;
    /**
     * Written into Room's master table when the tables are created and passed as both the identity
     * and the legacy hash, so opening an existing file whose stored hash differs fails Room's
     * identity check.
     */
    private static final String IDENTITY_HASH = "appconnect-schema-1";
    /**
     * Every table name, in the order used for dropping, clearing and invalidation tracking; it
     * must list the same tables that CREATE_TABLES creates.
     */
    private static final String[] TABLES = {
            "Events", "ApmRecords", "Goal", "Inbox", "KeyValue", "ActionBasedJobInfo", "ActionBasedMessage"};
    /**
     * Goal and Inbox keep their dates as INTEGER epoch milliseconds, while KeyValue,
     * ActionBasedJobInfo and ActionBasedMessage key rows by a NOT NULL text column, which is what
     * lets INSERT OR REPLACE overwrite a row by its key.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `Events` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PAYLOAD` TEXT)",
            "CREATE TABLE IF NOT EXISTS `ApmRecords` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PAYLOAD` TEXT)",
            "CREATE TABLE IF NOT EXISTS `Goal` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PUSH_ID_SCH_ID` TEXT, "
                    + "`CONVERSION_EVENT` TEXT, `EXPIRATION_DATE` INTEGER, `PAYLOAD` TEXT)",
            "CREATE TABLE IF NOT EXISTS `Inbox` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `INBOX_ID` TEXT, `TYPE` TEXT, "
                    + "`RECEIVED_DATE` INTEGER, `EXPIRATION_DATE` INTEGER, `CUSTOMER_ID` TEXT, `PAYLOAD` TEXT, `STATUS` TEXT)",
            "CREATE TABLE IF NOT EXISTS `KeyValue` (`KEY` TEXT NOT NULL, `VALUE` TEXT, PRIMARY KEY(`KEY`))",
            "CREATE TABLE IF NOT EXISTS `ActionBasedJobInfo` (`JOB_ID` TEXT NOT NULL, `NOTIFICATION_ID` TEXT, "
                    + "`DISPLAY_TIME` INTEGER, PRIMARY KEY(`JOB_ID`))",
            "CREATE TABLE IF NOT EXISTS `ActionBasedMessage` (`MESSAGE_ID` TEXT NOT NULL, `PAYLOAD` TEXT, "
                    + "PRIMARY KEY(`MESSAGE_ID`))"};

    /**
     * Each DAO field is volatile so the unsynchronized first null check in its getter sees a fully
     * built DAO written by another thread.
     */
    private volatile EventRoomDao eventRoomDao;
    private volatile APMRecordRoomDao apmRecordRoomDao;
    private volatile GoalRoomDao goalRoomDao;
    private volatile InboxRoomDao inboxRoomDao;
    private volatile KeyValueRoomDao keyValueRoomDao;
    private volatile ActionBasedJobInfoRoomDao actionBasedJobInfoRoomDao;
    private volatile ActionBasedMessageRoomDao actionBasedMessageRoomDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // RoomOpenHelper runs the delegate below when the file is created, opened or found at
        // another version.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(VERSION) {
                    @Override
                    public void createAllTables(final SupportSQLiteDatabase db) {
                        for (final String sql : CREATE_TABLES) {
                            db.execSQL(sql);
                        }
                        // Room's own master table holds the identity hash that later opens compare
                        // against IDENTITY_HASH.
                        db.execSQL(RoomMasterTable.CREATE_QUERY);
                        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
                    }

                    @Override
                    public void dropAllTables(final SupportSQLiteDatabase db) {
                        for (final String table : TABLES) {
                            // Table names come only from the constant array, so concatenating them
                            // into the statement brings in no outside text.
                            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                        }
                    }

                    @Override
                    protected void onCreate(final SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onOpen(final SupportSQLiteDatabase db) {
                        // mDatabase is RoomDatabase's handle to the open connection, and it is set
                        // before the invalidation tracker is initialised on that same database.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                    }

                    @Override
                    protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, IDENTITY_HASH, IDENTITY_HASH);
        // The configured factory builds the actual SQLite helper under the configured file name,
        // with the callback above handling create and open.
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(callback)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Change notifications cover exactly the names in TABLES.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deleting every row and vacuuming can take long, so a call from the main thread is
        // refused.
        assertNotMainThread();
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All deletes commit together, so a failure in one table leaves every table as it was.
            beginTransaction();
            for (final String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs whether or not the deletes committed: the full checkpoint copies the
            // write-ahead log into the main file, and the returned cursor is closed at once
            // because only the checkpoint's side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's
            // enclosing transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EventRoomDao eventRoomDao() {
        // Double-checked creation: the lock is taken only while the DAO is still null, and the
        // second check stops two threads that both saw null from building two DAOs; every getter
        // below follows the same pattern.
        if (eventRoomDao == null) {
            synchronized (this) {
                if (eventRoomDao == null) {
                    eventRoomDao = new EventRoomDao_Impl(this);
                }
            }
        }
        return eventRoomDao;
    }

    @Override
    public APMRecordRoomDao apmRecordRoomDao() {
        if (apmRecordRoomDao == null) {
            synchronized (this) {
                if (apmRecordRoomDao == null) {
                    apmRecordRoomDao = new APMRecordRoomDao_Impl(this);
                }
            }
        }
        return apmRecordRoomDao;
    }

    @Override
    public GoalRoomDao goalRoomDao() {
        if (goalRoomDao == null) {
            synchronized (this) {
                if (goalRoomDao == null) {
                    goalRoomDao = new GoalRoomDao_Impl(this);
                }
            }
        }
        return goalRoomDao;
    }

    @Override
    public InboxRoomDao inboxRoomDao() {
        if (inboxRoomDao == null) {
            synchronized (this) {
                if (inboxRoomDao == null) {
                    inboxRoomDao = new InboxRoomDao_Impl(this);
                }
            }
        }
        return inboxRoomDao;
    }

    @Override
    public KeyValueRoomDao keyValueRoomDao() {
        if (keyValueRoomDao == null) {
            synchronized (this) {
                if (keyValueRoomDao == null) {
                    keyValueRoomDao = new KeyValueRoomDao_Impl(this);
                }
            }
        }
        return keyValueRoomDao;
    }

    @Override
    public ActionBasedJobInfoRoomDao actionBasedJobInfoRoomDao() {
        if (actionBasedJobInfoRoomDao == null) {
            synchronized (this) {
                if (actionBasedJobInfoRoomDao == null) {
                    actionBasedJobInfoRoomDao = new ActionBasedJobInfoRoomDao_Impl(this);
                }
            }
        }
        return actionBasedJobInfoRoomDao;
    }

    @Override
    public ActionBasedMessageRoomDao actionBasedMessageRoomDao() {
        if (actionBasedMessageRoomDao == null) {
            synchronized (this) {
                if (actionBasedMessageRoomDao == null) {
                    actionBasedMessageRoomDao = new ActionBasedMessageRoomDao_Impl(this);
                }
            }
        }
        return actionBasedMessageRoomDao;
    }
}
