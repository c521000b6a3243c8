/*
 * Stores one goal row for a push id and replaces earlier rows for that push id. query first
 * deletes by pushId and then inserts a GoalEntity built from the constructor arguments, returning
 * true; getOnFailedResult supplies false.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.GoalEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Date;

final class InsertGoalTask extends QueryRunnable<Boolean> {

    private final String pushId;

    private final String eventName;

    private final Date timestamp;

    private final String payload;


    public InsertGoalTask(final DaoProvider daoProvider, final Callback<Boolean> onComplete,
                          final String pushId, final String eventName, final Date timestamp, final String payload) {
        super(daoProvider, onComplete);
        this.pushId = pushId;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final Object query(DaoProvider daoProvider) {

        // The delete runs before the insert, so repeated tasks for the same pushId do not pile up
        // rows.
        daoProvider.getGoalRoomDao().deleteByPushIdSchId(pushId);

        daoProvider.getGoalRoomDao().insert(new GoalEntity(pushId, eventName, timestamp,
                    payload));

        return true;
    }

    @Override
    public final Boolean getOnFailedResult() {
        return false;
    }
}
