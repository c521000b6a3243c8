/*
 * Declares the inbox storage operations an implementation must supply: inserts, insert-or-replace
 * returning long values, deletes, updates, a count and several lists of InboxEntity or Long ids.
 */
package com.valranix.appconnect.sdk.db;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface InboxRoomDao {

    void insertAll(List<InboxEntity> inboxItems);

    void deleteAll(InboxEntity... inboxItems);

    void deleteById(List<Long> itemIds);

    List<InboxEntity> getAll();

    /**
     * Takes a SupportSQLiteQuery built by the caller, so the SQL and its arguments come from the
     * caller.
     */
    List<InboxEntity> getSelected(SupportSQLiteQuery query);

    Long getCount();

    List<InboxEntity> getByIdDescendingReceivedDate(List<Long> itemIds);

    List<InboxEntity> getByInboxIdDescendingReceivedDate(List<String> inboxIds);

    void update(List<InboxEntity> inboxEntities);

    void update(InboxEntity inboxEntity);

    List<Long> getIdListByInboxId(String inboxItemId);

    long[] insertOrReplace(List<InboxEntity> inboxItems);

    long insertOrReplace(InboxEntity inboxItem);

    List<Long> getOldestItemIds(int limit);
}
