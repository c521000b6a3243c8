/*
 * Asynchronous inbox storage: each method delivers its outcome through a callback instead of a
 * return value.
 */
package com.valranix.appconnect.sdk.inbox;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.DatabaseExecutorProvider;
import com.valranix.appconnect.sdk.inbox.InboxEntityConverter;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxQuery;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import java.util.Collections;
import java.util.List;

/**
 * Stores inbox messages.
 */
public interface InboxDataDBI {
    /**
     * Reports old items removed, items removed for sharing the inbox id, and the inserted message;
     * the inbox client passes null for the first two.
     */
    void insertNewMessage(InboxMessage toBeInserted, Callback<List<Long>> deletedOldItemsCallback, Callback<List<Long>> deletedItemsWithsameInboxIdCallback, Callback<InboxMessage> insertMessageCallback);
    /**
     * Finds the row by its inbox key text, unlike the overload below, which uses the primary key.
     */
    void update(String inboxId, InboxEntityConverter converter, Callback<InboxMessage> callback);
    void update(long id, InboxEntityConverter converter, Callback<InboxMessage> callback);
    void deleteByPrimaryKey(List<Long> ids, Callback<Boolean> callback);
    /**
     * Results are limited to the given customer, with the time provider also handed to the store.
     */
    void select(InboxQuery query, String customerId, CurrentTimeProvider currentTimeProvider, Callback<List<InboxMessage>> callback);
    void updateByPrimaryKeys(List<Long> ids, InboxEntityConverter converter, Callback<List<InboxMessage>> callback);
}
