package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.DatabaseExecutorProvider;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.Date;
import java.util.List;

/**
 * Stores goals: runs the goal tasks of this package on the database executor, each result going
 * to its callback on the database thread.
 */
public final class GoalDBI {

    private final DaoProvider daoProvider;

    private final DatabaseExecutorProvider.Executor executor;

    public GoalDBI(final DaoProvider daoProvider, final DatabaseExecutorProvider.Executor executor) {
        this.daoProvider = daoProvider;
        this.executor = executor;
    }

    /** Stores a goal, replacing any goal stored under the same key. */
    public void insertGoal(final String pushIdSchId, final String conversionEvent, final Date expirationDate,
                           final String payload, final Callback<Boolean> callback) {
        executor.submitTask(new InsertGoalTask(daoProvider, callback, pushIdSchId, conversionEvent,
                expirationDate, payload));
    }

    /** The conversion event of every stored goal. */
    public void getConversionEvents(final Callback<List<String>> callback) {
        executor.submitTask(new GetAllGoalsQuery(daoProvider, callback));
    }

    /** The payloads of the goals converted by the event that have not expired by the date. */
    public void getPayloads(final String eventName, final Date now, final Callback<List<String>> callback) {
        executor.submitTask(new GetPayloadsForEventNamesQuery(daoProvider, callback, eventName, now));
    }

    public void deleteExpiredGoals(final Date now, final Callback<Boolean> callback) {
        executor.submitTask(new DeleteExpiredGoalsTask(daoProvider, callback, now));
    }
}
