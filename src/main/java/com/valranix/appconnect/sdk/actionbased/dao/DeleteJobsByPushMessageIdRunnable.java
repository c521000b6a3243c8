/*
 * Background task that deletes job records for a list of push message ids in one DAO call. It
 * reports true once that call returns, with false as its fallback result.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class DeleteJobsByPushMessageIdRunnable extends QueryRunnable {

    /**
     * Stored as passed, not copied, so changes the caller makes to the list before the task runs
     * are seen by the query.
     */
    private final List<String> pushMessageIds;

    public DeleteJobsByPushMessageIdRunnable(
            final DaoProvider daoProvider,
            final Callback<Boolean> callback,
            final List<String> pushMessageIds
    ) {
        super(daoProvider, callback);
        this.pushMessageIds = pushMessageIds;
    }

    @Override
    public final Object query(DaoProvider provider) {
        provider.getActionBasedJobInfoRoomDao().deleteByPushMessageId(pushMessageIds);
        return true;
    }

    @Override
    public final Object getOnFailedResult() {
        return false;
    }
}
