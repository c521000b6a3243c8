package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.util.Logger;

/**
 * Gives the queries the DAOs and the storage limits they work with.
 */
public interface DaoProvider {
    EventRoomDao getEventRoomDao();

    APMRecordRoomDao getAPMRecordRoomDao();

    GoalRoomDao getGoalRoomDao();

    InboxRoomDao getInboxRoomDao();

    KeyValueRoomDao getKeyValueRoomDao();

    ActionBasedJobInfoRoomDao getActionBasedJobInfoRoomDao();

    ActionBasedMessageRoomDao getActionBasedMessageRoomDao();

    int getEventStorageLimit();

    int getApmStorageLimit();

    int getInboxStorageLimit();

    Logger getLogger();
}
