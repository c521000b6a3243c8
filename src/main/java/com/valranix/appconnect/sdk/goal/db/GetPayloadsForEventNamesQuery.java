/*
 * Fetches goal rows for one event name and a since date from the goal DAO, then maps them to their
 * payload strings with PayloadConverter. Both filter values are fixed at construction and read
 * when query runs. A fresh empty list is the failure result.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class GetPayloadsForEventNamesQuery extends QueryRunnable<List<String>> {

    private final String  eventName;
    private final Date    since;

    public GetPayloadsForEventNamesQuery(final DaoProvider daoProvider,final Callback<List<String>> onComplete,final String  eventName, final Date since) {
        super(daoProvider, onComplete);
        this.eventName = eventName;
        this.since = since;
    }

    @Override
    public final Object query(DaoProvider daoProvider) {
        // Selection by eventName and since is done by the DAO method; this step only extracts
        // payloads from the entities it returns.
        List<String> result = CollectionUtil.convert(daoProvider.getGoalRoomDao().getPayloadForEventNamesQuery(eventName, since),
                new PayloadConverter());

        return result;
    }

    @Override
    public final List<String> getOnFailedResult() {
        return new ArrayList<>(0);
    }
}
