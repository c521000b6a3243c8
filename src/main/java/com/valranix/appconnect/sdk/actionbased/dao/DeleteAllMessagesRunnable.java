/*
 * Background task that empties the action-based message table through the message DAO. It reports
 * true once deleteAll returns, with false as its fallback result for the Boolean callback.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

final class DeleteAllMessagesRunnable extends QueryRunnable {

    public DeleteAllMessagesRunnable(final DaoProvider daoProvider,
                                     final Callback callback) {
        super(daoProvider, callback);
    }

    @Override
    public final Object query(DaoProvider provider) {
        provider.getActionBasedMessageRoomDao().deleteAll();
        return true;
    }

    @Override
    public final Object getOnFailedResult() {
        return false;
    }
}
