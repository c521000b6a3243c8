/*
 * Loads every goal row through the goal DAO and maps each one to its conversion event string with
 * ConversionEventConverter. getOnFailedResult supplies an empty list for a failed run, so that
 * path yields a list rather than null.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

final class GetAllGoalsQuery extends QueryRunnable<List<String>> {

    public GetAllGoalsQuery(DaoProvider daoProvider, Callback<List<String>> onComplete) {
        super(daoProvider, onComplete);
    }

    @Override
    public final Object query(DaoProvider daoProvider) {
        // All filtering happens in getAll; this line only converts the returned entities to
        // strings.
        return CollectionUtil.convert(daoProvider.getGoalRoomDao().getAll(), new ConversionEventConverter());
    }

    @Override
    public final List<String> getOnFailedResult() {
        // A new empty list on each call, so no failure result is shared between runs.
        return new ArrayList<>(0);
    }
}
