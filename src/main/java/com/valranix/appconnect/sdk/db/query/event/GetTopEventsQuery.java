/*
 * Loads up to count event rows through the event DAO, parses each JSON payload back into an Event,
 * and returns them in DAO order. getOnFailedResult supplies the fallback result: an empty list.
 */
package com.valranix.appconnect.sdk.db.query.event;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.EventEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the first stored events, oldest first; rows that no longer parse are left out.
 */
public final class GetTopEventsQuery extends QueryRunnable<List<Event>> {
    private final int count;

    public GetTopEventsQuery(final DaoProvider daoProvider, final Callback<List<Event>> callback, final int count) {
        super(daoProvider, callback);
        this.count = count;
    }

    @Override
    public List<Event> query(final DaoProvider daoProvider) {
        final List<Event> events = new ArrayList<>();
        // count goes straight to the DAO as the row limit, so the list never holds more than count
        // events and can hold fewer when rows fail to parse.
        for (final EventEntity entity : daoProvider.getEventRoomDao().getAll(count)) {
            final Event event = AppConnectJsonConverter.getInstance().fromJson(entity.payload, Event.class);
            if (event != null) {
                // The row id lives on the entity, not in the payload JSON, so it is copied onto
                // each parsed event.
                event.setEventPk(entity.id);
                events.add(event);
            }
        }
        return events;
    }

    @Override
    public List<Event> getOnFailedResult() {
        // A new mutable list, so a caller that adds to the fallback does not share state with
        // another call.
        return new ArrayList<>(0);
    }
}
