/*
 * Background task that stores one job as an entity built from its UUID, notification id and
 * scheduled display time, written with the job DAO's insertOrReplace. It returns true after the
 * write and has false as its fallback, but it passes a null callback to QueryRunnable.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedJobInfo;
import com.valranix.appconnect.sdk.db.ActionBasedJobInfoEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;

final class InsertJobRunnable extends QueryRunnable {

    private final ActionBasedJobInfo jobInfo;

    public InsertJobRunnable(final DaoProvider daoProvider,
                             final ActionBasedJobInfo jobInfo) {
        super(daoProvider, null);
        this.jobInfo = jobInfo;
    }

    @Override
    public final Object query(final DaoProvider provider) {
        final ActionBasedJobInfoEntity entity = new ActionBasedJobInfoEntity(
                jobInfo.getJobUUID(),
                jobInfo.getNotificationId(),
                jobInfo.getScheduledDisplayTimeInMillis()
        );

        provider.getActionBasedJobInfoRoomDao().insertOrReplace(entity);
        return true;
    }

    @Override
    public final Object getOnFailedResult() {
        return false;
    }
}
