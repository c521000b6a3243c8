/*
 * Supplies the DAOs, storage limits and logger of one database by asking the owning AppConnectDBI
 * on every call, so nothing is cached here. Each getter is valid only once the owner's database
 * has been assigned.
 */
package com.valranix.appconnect.sdk.db;

import com.valranix.appconnect.sdk.util.Logger;

/**
 * The DAOs of an SDK instance's database.
 */
public final class AppConnectDaoProvider implements DaoProvider {
    /**
     * The owning database object, through which every getter below resolves its value.
     */
    private final AppConnectDBI dbi;

    public AppConnectDaoProvider(final AppConnectDBI dbi) {
        this.dbi = dbi;
    }

    @Override
    public EventRoomDao getEventRoomDao() {
        // Each call fetches the DAO from the Room database again instead of keeping a reference.
        return dbi.getDatabase().eventRoomDao();
    }

    @Override
    public APMRecordRoomDao getAPMRecordRoomDao() {
        return dbi.getDatabase().apmRecordRoomDao();
    }

    @Override
    public GoalRoomDao getGoalRoomDao() {
        return dbi.getDatabase().goalRoomDao();
    }

    @Override
    public InboxRoomDao getInboxRoomDao() {
        return dbi.getDatabase().inboxRoomDao();
    }

    @Override
    public KeyValueRoomDao getKeyValueRoomDao() {
        return dbi.getDatabase().keyValueRoomDao();
    }

    @Override
    public ActionBasedJobInfoRoomDao getActionBasedJobInfoRoomDao() {
        return dbi.getDatabase().actionBasedJobInfoRoomDao();
    }

    @Override
    public ActionBasedMessageRoomDao getActionBasedMessageRoomDao() {
        return dbi.getDatabase().actionBasedMessageRoomDao();
    }

    @Override
    public int getEventStorageLimit() {
        return dbi.getEventStorageLimit();
    }

    @Override
    public int getApmStorageLimit() {
        // Returns the same configured limit as getEventStorageLimit.
        return dbi.getEventStorageLimit();
    }

    @Override
    public int getInboxStorageLimit() {
        // The fixed inbox limit of 500 set by the owner.
        return dbi.getInboxStorageLimit();
    }

    @Override
    public Logger getLogger() {
        return dbi.getLogger();
    }
}
