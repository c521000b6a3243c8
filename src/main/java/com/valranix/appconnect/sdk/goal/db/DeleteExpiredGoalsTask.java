/*
 * Query task that asks the goal DAO to delete goals expired relative to the date given at
 * construction. query returns true once the DAO call returns, and getOnFailedResult supplies false
 * for a failed run.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Date;

final class DeleteExpiredGoalsTask extends QueryRunnable<Boolean> {

    private final Date expirationDate;

    public DeleteExpiredGoalsTask(final DaoProvider daoProvider, final Callback<Boolean> onComplete, Date expirationDate) {
        super(daoProvider, onComplete);
        this.expirationDate = expirationDate;
    }

    @Override
    public final Object query(DaoProvider daoProvider) {
        // The cutoff comparison belongs to the DAO's deleteExpiredGoals; this task passes the
        // stored date through unchanged.
        daoProvider.getGoalRoomDao().deleteExpiredGoals(expirationDate);
        return true;
    }

    @Override
    public final Boolean getOnFailedResult() {
        return false;
    }
}
