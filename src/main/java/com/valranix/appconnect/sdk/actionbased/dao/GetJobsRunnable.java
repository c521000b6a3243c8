/*
 * Background task that reads stored job records, either all of them or those matching one filter
 * value, and turns each entity into an ActionBasedJobInfo for the callback. A null result from the
 * DAO becomes an empty list. The fallback result is an empty mutable list.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedJobInfo;
import com.valranix.appconnect.sdk.db.ActionBasedJobInfoEntity;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class GetJobsRunnable extends QueryRunnable {

    /**
     * Null selects the unfiltered getAll(); ActionBasedDao also passes a notification id here.
     */
    private final String jobId;

    public GetJobsRunnable(final DaoProvider daoProvider,
                           final Callback callback,
                           final String jobId) {
        super(daoProvider, callback);
        this.jobId = jobId;
    }

    @Override
    public final Object query(final DaoProvider provider) {
        final List<ActionBasedJobInfoEntity> entities;
        if (jobId == null) {
            entities = provider.getActionBasedJobInfoRoomDao().getAll();
        } else {
            entities = provider.getActionBasedJobInfoRoomDao().getAll(jobId);
        }

        final List<ActionBasedJobInfo> actionBasedJobInfoList;

        // Collections.emptyList is immutable, unlike the ArrayList built below, so callers should
        // not add to the result.
        if (entities == null) {
            actionBasedJobInfoList = Collections.emptyList();
        } else {
            actionBasedJobInfoList = new ArrayList<>(entities.size());

            for (final ActionBasedJobInfoEntity entity : entities) {
                final ActionBasedJobInfo jobInfo;

                // Constructor order is notification id, job id, then the display time unboxed from
                // the entity's Long field.
                jobInfo = new ActionBasedJobInfo(
                        entity.notificationId,
                        entity.jobId,
                        entity.displayTimeInMillis.longValue()
                );

                actionBasedJobInfoList.add(jobInfo);
            }
        }

        return actionBasedJobInfoList;
    }

    @Override
    public final Object getOnFailedResult() {
        return new ArrayList<>(/* initial capacity */ 0);
    }
}
