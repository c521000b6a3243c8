/*
 * Deletes, as one database task, the Events rows whose keys the given events carry, through the
 * Event DAO's deleteById. QueryRunnable reports true once that call returns and false when it
 * throws.
 */
package com.valranix.appconnect.sdk.db.query.event;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the stored rows of the given events.
 */
public final class DeleteEventsQuery extends QueryRunnable<Boolean> {
    private final List<Event> events;

    public DeleteEventsQuery(final DaoProvider daoProvider, final Callback<Boolean> callback, final List<Event> events) {
        super(daoProvider, callback);
        this.events = events;
    }

    @Override
    public Boolean query(final DaoProvider daoProvider) {
        final List<Long> ids = new ArrayList<>(events.size());
        for (final Event event : events) {
            // Events without a key are left out, so keys 3, null and 5 delete rows 3 and 5 only.
            if (event.getEventPk() != null) {
                ids.add(event.getEventPk());
            }
        }
        // The array is passed even when it is empty, and the result is true regardless of how many
        // rows were removed.
        daoProvider.getEventRoomDao().deleteById(ids.toArray(new Long[0]));
        return true;
    }

    @Override
    public Boolean getOnFailedResult() {
        return false;
    }
}
