/*
 * Stores and reads Inbox rows through the shared RoomDaoSupport helpers. Each write compiles its
 * statement, binds the entity's fields in column order and runs in its own transaction, and each
 * read maps rows through ENTITY or FIRST_LONG. Batch inserts and updates loop over single-row
 * writes, so each row commits separately, and an exception stops the loop with the earlier rows
 * already stored.
 */
package com.valranix.appconnect.sdk.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The Inbox table, written in the way Room generates its DAO implementations.
 */
public final class InboxRoomDao_Impl extends RoomDaoSupport implements InboxRoomDao {
    /**
     * Binds eight values in the order of the column list; a row with an existing _id is replaced
     * whole, while a null _id gets a new key.
     */
    private static final String INSERT_OR_REPLACE = "INSERT OR REPLACE INTO `Inbox` (`_id`,`INBOX_ID`,`TYPE`,"
            + "`RECEIVED_DATE`,`EXPIRATION_DATE`,`CUSTOMER_ID`,`PAYLOAD`,`STATUS`) VALUES (?,?,?,?,?,?,?,?)";
    /**
     * The id is the last placeholder, so update binds it after the seven data columns.
     */
    private static final String UPDATE = "UPDATE `Inbox` SET `INBOX_ID` = ?,`TYPE` = ?,`RECEIVED_DATE` = ?,"
            + "`EXPIRATION_DATE` = ?,`CUSTOMER_ID` = ?,`PAYLOAD` = ?,`STATUS` = ? WHERE `_id` = ?";

    /**
     * Reads every column by name, and the date columns go through fromTimestamp, so a NULL date
     * stays null rather than becoming the epoch.
     */
    private static final RowReader<InboxEntity> ENTITY = new RowReader<InboxEntity>() {
        @Override
        public InboxEntity read(final Cursor cursor) {
            return new InboxEntity(getLong(cursor, "_id"), getString(cursor, "INBOX_ID"), getString(cursor, "TYPE"),
                    DatabaseTypeConverters.fromTimestamp(getLong(cursor, "RECEIVED_DATE")),
                    DatabaseTypeConverters.fromTimestamp(getLong(cursor, "EXPIRATION_DATE")),
                    getString(cursor, "CUSTOMER_ID"), getString(cursor, "PAYLOAD"), getString(cursor, "STATUS"));
        }
    };

    public InboxRoomDao_Impl(final RoomDatabase db) {
        super(db);
    }

    /**
     * Returns the row id SQLite reports for the insert, which is the new key or the key of the
     * replaced row.
     */
    private long insertOrReplaceOne(final InboxEntity item) {
        return write(INSERT_OR_REPLACE, true, item.id, item.inboxId, item.type,
                DatabaseTypeConverters.dateToTimestamp(item.receivedDate),
                DatabaseTypeConverters.dateToTimestamp(item.expirationDate),
                item.customerId, item.payload, item.status);
    }

    @Override
    public void insertAll(final List<InboxEntity> inboxItems) {
        insertOrReplace(inboxItems);
    }

    @Override
    public void deleteAll(final InboxEntity... inboxItems) {
        // A null id is collected as it is and bound as NULL, which matches no row in the IN list.
        final List<Long> ids = new ArrayList<>();
        for (final InboxEntity item : inboxItems) {
            ids.add(item.id);
        }
        deleteById(ids);
    }

    @Override
    public void deleteById(final List<Long> itemIds) {
        // With no ids, no statement is compiled and no transaction is opened.
        if (!itemIds.isEmpty()) {
            writeIn("DELETE FROM Inbox WHERE _id IN", itemIds);
        }
    }

    @Override
    public List<InboxEntity> getAll() {
        return read("SELECT * FROM Inbox", ENTITY);
    }

    @Override
    public List<InboxEntity> getSelected(final SupportSQLiteQuery query) {
        return read(query, ENTITY);
    }

    @Override
    public Long getCount() {
        // COUNT always yields one row, so firstOrNull returns that count, or null only if no row
        // came back.
        return firstOrNull(read("SELECT COUNT(_id) FROM Inbox", FIRST_LONG));
    }

    @Override
    public List<InboxEntity> getByIdDescendingReceivedDate(final List<Long> itemIds) {
        // One placeholder is built per id, and each Long is bound as an integer; the rows come
        // back newest received first.
        return read(withPlaceholders("SELECT * FROM Inbox WHERE _id IN", itemIds.size())
                + " ORDER BY RECEIVED_DATE DESC", ENTITY, itemIds.toArray());
    }

    @Override
    public List<InboxEntity> getByInboxIdDescendingReceivedDate(final List<String> inboxIds) {
        // Same shape as the id lookup, but the inbox ids are bound as text.
        return read(withPlaceholders("SELECT * FROM Inbox WHERE INBOX_ID IN", inboxIds.size())
                + " ORDER BY RECEIVED_DATE DESC", ENTITY, inboxIds.toArray());
    }

    @Override
    public void update(final List<InboxEntity> inboxEntities) {
        for (final InboxEntity entity : inboxEntities) {
            update(entity);
        }
    }

    @Override
    public void update(final InboxEntity item) {
        write(UPDATE, false, item.inboxId, item.type,
                DatabaseTypeConverters.dateToTimestamp(item.receivedDate),
                DatabaseTypeConverters.dateToTimestamp(item.expirationDate),
                item.customerId, item.payload, item.status, item.id);
    }

    @Override
    public List<Long> getIdListByInboxId(final String inboxItemId) {
        // INBOX_ID is not a key column, so several rows can share it and every matching _id is
        // returned.
        return read("SELECT _id FROM Inbox WHERE INBOX_ID = ?", FIRST_LONG, inboxItemId);
    }

    @Override
    public long[] insertOrReplace(final List<InboxEntity> inboxItems) {
        // ids[i] is the row id for the i-th item, so the result follows the input list's order.
        final long[] ids = new long[inboxItems.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = insertOrReplaceOne(inboxItems.get(i));
        }
        return ids;
    }

    @Override
    public long insertOrReplace(final InboxEntity inboxItem) {
        return insertOrReplaceOne(inboxItem);
    }

    @Override
    public List<Long> getOldestItemIds(final int limit) {
        // Oldest received first: with limit 3 over rows received at 10, 20, 30 and 40, the ids of
        // the first three are returned. In SQLite's ascending order, a NULL RECEIVED_DATE sorts
        // before all dates.
        return read("SELECT _id FROM Inbox ORDER BY RECEIVED_DATE ASC LIMIT ?", FIRST_LONG, limit);
    }
}
