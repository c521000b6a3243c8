/*
 * Deletes inbox rows by primary key and reports through a Boolean whether the delete ran without
 * failing.
 */
package com.valranix.appconnect.sdk.inbox.query;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class DeleteByPrimaryKeysRunnable extends QueryRunnable<Boolean> {

    private final List<Long> primaryKeys;

    public DeleteByPrimaryKeysRunnable(final DaoProvider daoProvider, final Callback<Boolean> callback, final List<Long> primaryKeys) {
        super(daoProvider, callback);
        this.primaryKeys = primaryKeys;
    }

    @Override
    public final Boolean query(final DaoProvider daoProvider) {
        daoProvider.getInboxRoomDao().deleteById(primaryKeys);
        // TRUE only means the delete call returned; it does not say how many of the keys matched a
        // row.
        return Boolean.TRUE;
    }

    @Override
    public final Boolean getOnFailedResult() {
        // The query runner reports FALSE when the delete fails.
        return Boolean.FALSE;
    }

}
