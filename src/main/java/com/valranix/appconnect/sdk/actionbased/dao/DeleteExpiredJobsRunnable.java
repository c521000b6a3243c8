/*
 * Background task that removes job records by age. It passes its stored cutoff to the job DAO's
 * deleteExpired and reports true when that call returns, with false as its fallback.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

final class DeleteExpiredJobsRunnable extends QueryRunnable {

    /**
     * Cutoff handed to deleteExpired as given; the DAO query decides which side of it counts as
     * expired.
     */
    private final long olderThanTimestamp;

    public DeleteExpiredJobsRunnable(
            final DaoProvider daoProvider,
            final Callback<Boolean> callback,
            final long olderThanTimestamp
    ) {
        super(daoProvider, callback);
        this.olderThanTimestamp = olderThanTimestamp;
    }

    @Override
    public final Object query(DaoProvider provider) {
        provider.getActionBasedJobInfoRoomDao().deleteExpired(olderThanTimestamp);
        return true;
    }

    @Override
    public final Object getOnFailedResult() {
        return false;
    }
}
