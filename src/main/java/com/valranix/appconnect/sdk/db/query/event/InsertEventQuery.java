/*
 * Stores one event in the local event table as JSON, unless the table already holds as many rows
 * as the limit read from the DAO provider at construction. query counts the rows, converts the
 * event through toModel and inserts it. It returns true only after an insert; both drop paths log
 * and return false, matching getOnFailedResult.
 */
package com.valranix.appconnect.sdk.db.query.event;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.EventEntity;
import com.valranix.appconnect.sdk.db.QueryRunnable;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;

public final class InsertEventQuery extends QueryRunnable<Boolean> {

    private final Event event;
    private final int storageLimit;
    private final Logger logger;

    public InsertEventQuery(final DaoProvider daoProvider,
                            final Callback<Boolean> callback,
                            final Event event) {
        super(daoProvider, callback);
        this.event = event;
        this.storageLimit = daoProvider.getEventStorageLimit();
        this.logger = daoProvider.getLogger();
    }

    @Override
    public Boolean getOnFailedResult() {
        return false;
    }

    @Override
    public Boolean query(final DaoProvider daoProvider) {
        final Long currentCount = daoProvider.getEventRoomDao().getCount();
        // With a limit of 500, inserts go ahead while the count is 0 to 499; at 500 the event is
        // dropped before it is serialized.
        if (currentCount >= storageLimit) {
            logger.debug(
                    "Storage limit exceeded for Events Database. Currently "
                            + " "
                            + currentCount + " events are stored. Event dropped."
            );
            return false;
        }
        final EventEntity eventEntity = toModel(event);
        if (eventEntity == null) {
            logger.error(
                    "Event could not be converted to database model, it will be dropped",
                    event
            );
            return false;
        }
        daoProvider.getEventRoomDao().insert(eventEntity);
        return true;
    }

    /**
     * Yields null only when the converter returns null; otherwise the entity keeps the event's
     * primary key beside the JSON text.
     */
    private EventEntity toModel(final Event event) {
        final String json = AppConnectJsonConverter.getInstance()
                .toJson(event);

        if (json == null) {
            return null;
        }
        return new EventEntity(event.getEventPk(), json);
    }
}
