/*
 * Background task that deletes the job record matching one job id through the job DAO, with false
 * as its fallback result. It reports true once the call returns, even when no row matched, because
 * the number of rows removed is not checked.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

final class DeleteJobByIdRunnable extends QueryRunnable {

    private final String jobId;

    public DeleteJobByIdRunnable(
            final DaoProvider daoProvider,
            final Callback<Boolean> callback,
            final String jobId
    ) {
        super(daoProvider, callback);
        this.jobId = jobId;
    }

    @Override
    public final Object query(DaoProvider provider) {
        provider.getActionBasedJobInfoRoomDao().deleteByJobId(jobId);
        return true;
    }

    @Override
    public final Object getOnFailedResult() {
        return false;
    }
}
