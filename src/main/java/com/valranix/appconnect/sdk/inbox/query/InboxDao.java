/*
 * Public entry point for inbox storage: each operation wraps its arguments in a QueryRunnable and
 * submits it to the executor obtained from the DatabaseExecutorProvider, so results reach callers
 * only through callbacks. Single-message updates reuse the list-based UpdateMessagesRunnable with
 * a one-element key list and narrow its list result with ByInboxIdCallback or ByIdCallback. The
 * executor is fetched again for every submission rather than kept in a field.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.DatabaseExecutorProvider;
import com.valranix.appconnect.sdk.inbox.InboxDataDBI;
import com.valranix.appconnect.sdk.inbox.InboxEntityConverter;
import com.valranix.appconnect.sdk.inbox.InboxMessage;
import com.valranix.appconnect.sdk.inbox.InboxQuery;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.List;

public class InboxDao implements InboxDataDBI {

    private final DaoProvider daoProvider;

    private final DatabaseExecutorProvider executorProvider;

    public InboxDao(final DaoProvider daoProvider,final DatabaseExecutorProvider executorProvider) {
        this.daoProvider = daoProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Three separate tasks are submitted in this order: trim rows over the storage limit, delete
     * rows sharing the new message's inbox id, then insert the message. Each reports to its own
     * callback, and nothing here joins them into one transaction or waits for one before
     * submitting the next.
     */
    @Override
    public void insertNewMessage(final InboxMessage toBeInserted, final Callback<List<Long>> deletedOldItemsCallback, final Callback<List<Long>> deletedItemsWithsameInboxIdCallback, final Callback<InboxMessage> insertMessageCallback) {
        executorProvider.getExecutor().submitTask(new TrimOverflowRunnable(daoProvider, deletedOldItemsCallback));
        executorProvider.getExecutor().submitTask(new DeleteByInboxIdRunnable(daoProvider, deletedItemsWithsameInboxIdCallback, toBeInserted.getInboxId()));
        executorProvider.getExecutor().submitTask(new InsertMessageRunnable(daoProvider, insertMessageCallback, toBeInserted));

    }

    @Override
    public void update(final String inboxId, final InboxEntityConverter converter, final Callback<InboxMessage> callback) {
        // A one-element inbox-id list selects the inbox-id branch of the runnable;
        // ByInboxIdCallback turns its list into the first updated message or null.
        executorProvider.getExecutor().submitTask(UpdateMessagesRunnable.ofInboxIds(daoProvider, Collections.singletonList(inboxId), converter, new ByInboxIdCallback(callback)));
    }

    @Override
    public void update(final long id, final InboxEntityConverter converter, final Callback<InboxMessage> callback) {
        // Same path as the inbox-id update, but keyed by primary key, with ByIdCallback reducing
        // the list to one message or null.
        executorProvider.getExecutor().submitTask(UpdateMessagesRunnable.ofIds(daoProvider, Collections.singletonList(id), converter, new ByIdCallback(callback)));
    }

    @Override
    public void deleteByPrimaryKey(List<Long> ids, Callback<Boolean> callback) {
        executorProvider.getExecutor().submitTask(new DeleteByPrimaryKeysRunnable(daoProvider, callback, ids));
    }

    @Override
    public void select(final InboxQuery query, final String customerId, final CurrentTimeProvider currentTimeProvider, final Callback<List<InboxMessage>> callback) {
        executorProvider.getExecutor().submitTask(new SelectMessagesRunnable(daoProvider, query, customerId, currentTimeProvider, callback));
    }

    @Override
    public void updateByPrimaryKeys(final List<Long> ids, final InboxEntityConverter converter, final Callback<List<InboxMessage>> callback) {
        // Unlike the single-key updates, the callback receives every updated message that could be
        // rebuilt.
        executorProvider.getExecutor().submitTask(UpdateMessagesRunnable.ofIds(daoProvider, ids, converter, callback));
    }
}
