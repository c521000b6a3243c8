package com.valranix.appconnect.sdk.db;

import androidx.room.RoomDatabase;

/**
 * The SDK's Room database: stored events and APM records, goals, inbox messages, action-based
 * messages and jobs, and key-value pairs. Its implementation is AppConnectDatabase_Impl.
 */
public abstract class AppConnectDatabase extends RoomDatabase {
    public abstract EventRoomDao eventRoomDao();

    public abstract APMRecordRoomDao apmRecordRoomDao();

    public abstract GoalRoomDao goalRoomDao();

    public abstract InboxRoomDao inboxRoomDao();

    public abstract KeyValueRoomDao keyValueRoomDao();

    public abstract ActionBasedJobInfoRoomDao actionBasedJobInfoRoomDao();

    public abstract ActionBasedMessageRoomDao actionBasedMessageRoomDao();
}
