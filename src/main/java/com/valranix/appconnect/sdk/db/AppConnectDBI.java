/*
 * Opens the Room database of one SDK instance and builds the stores that use it. The event, APM
 * and key-value stores are anonymous classes that wrap each operation in a query task and give it
 * to the executor from executorProvider. Results reach the caller through callbacks. Event and APM
 * tasks are submitted and return at once, while key-value writes and removals wait for the task to
 * finish. The action-based, inbox and goal stores get the same DAO provider plus the executor
 * provider or its executor. The DAO provider reads the database, limits and logger back from this
 * object.
 */
package com.valranix.appconnect.sdk.db;

import android.content.Context;

import androidx.room.Room;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.actionbased.ActionBasedNotificationDBI;
import com.valranix.appconnect.sdk.actionbased.dao.ActionBasedDao;
import com.valranix.appconnect.sdk.apm.APMRecord;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.db.query.apm.GetTopApmRecordsQuery;
import com.valranix.appconnect.sdk.db.query.apm.InsertApmRecordQuery;
import com.valranix.appconnect.sdk.db.query.event.GetTopEventsQuery;
import com.valranix.appconnect.sdk.db.query.event.InsertEventQuery;
import com.valranix.appconnect.sdk.db.query.keyvalue.GetStringQuery;
import com.valranix.appconnect.sdk.goal.db.GoalDBI;
import com.valranix.appconnect.sdk.inbox.InboxDataDBI;
import com.valranix.appconnect.sdk.inbox.query.InboxDao;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.Logger;

import java.util.List;

/**
 * An SDK instance's database (one file per instance) and the stores built on it. Every task runs
 * on the database's own thread.
 */
public final class AppConnectDBI {
    /**
     * The inbox limit is fixed here, while the event limit comes from the config.
     */
    private static final int INBOX_STORAGE_LIMIT = 500;

    private final AppConnectDatabase database;
    private final AppConnectConfig config;
    private final Logger logger;
    /**
     * Every store built below gets its executor from this one provider.
     */
    private final DatabaseExecutorProvider executorProvider = new DatabaseExecutorProvider();
    private final DaoProvider daoProvider;
    private final AppConnectDataDBI<Event> eventDB;
    private final AppConnectDataDBI<APMRecord> apmDB;
    private final KeyValueDBI keyValueDBI;
    private final ActionBasedNotificationDBI actionBasedNotificationDB;
    private final InboxDataDBI inboxDB;
    private final GoalDBI goalDB;

    public AppConnectDBI(final Context context, final AppConnectConfig config, final Logger logger) {
        // The file name contains the instance id, so an instance with id "main" uses
        // "appconnect-main.db" and instances never share data.
        this.database = Room.databaseBuilder(context, AppConnectDatabase.class,
                "appconnect-" + config.getInstanceId() + ".db").build();
        this.config = config;
        this.logger = logger;
        // The provider is created only after database is assigned, because its DAO getters read
        // getDatabase() on each call.
        this.daoProvider = new AppConnectDaoProvider(this);
        this.eventDB = new AppConnectDataDBI<Event>() {
            @Override
            public void insert(final Event record, final Callback<Boolean> callback) {
                // submitTask queues the insert and returns at once, so the row may not be written
                // yet. The outcome arrives through the callback.
                executorProvider.getExecutor().submitTask(new InsertEventQuery(daoProvider, callback, record));
            }

            @Override
            public void getTopRecords(final Callback<List<Event>> callback, final int count) {
                // count is passed to the query task, which caps how many events are returned.
                executorProvider.getExecutor().submitTask(new GetTopEventsQuery(daoProvider, callback, count));
            }
        };
        this.apmDB = new AppConnectDataDBI<APMRecord>() {
            @Override
            public void insert(final APMRecord record, final Callback<Boolean> callback) {
                executorProvider.getExecutor().submitTask(new InsertApmRecordQuery(daoProvider, callback, record));
            }

            @Override
            public void getTopRecords(final Callback<List<APMRecord>> callback, final int count) {
                executorProvider.getExecutor().submitTask(new GetTopApmRecordsQuery(daoProvider, callback, count));
            }
        };
        this.keyValueDBI = new KeyValueDBI() {
            @Override
            public void getString(final Key key, final Callback<String> callback) {
                // Keys are stored under their enum name, so renaming a Key constant hides values
                // stored under the old name.
                executorProvider.getExecutor().submitTask(new GetStringQuery(daoProvider, callback, key.name()));
            }

            @Override
            public void setString(final Key key, final String value, final Callback<Boolean> callback) {
                // Writes finish before returning, so the customer that setCustomer stores is in
                // place for the updateCustomer calls the app makes right after it.
                executorProvider.getExecutor().runAndWait(new QueryRunnable<Boolean>(daoProvider, callback) {
                    @Override
                    public Boolean query(final DaoProvider provider) {
                        // Overwrites any value already stored for this key.
                        provider.getKeyValueRoomDao().insertOrReplace(key.name(), value);
                        return true;
                    }

                    @Override
                    public Boolean getOnFailedResult() {
                        // A failed write reports false, while a successful one reports true.
                        return false;
                    }
                });
            }

            @Override
            public void remove(final Key key, final Callback<Boolean> callback) {
                // Removal also waits for the task, so, like setString, the key is gone before the
                // method returns.
                executorProvider.getExecutor().runAndWait(new QueryRunnable<Boolean>(daoProvider, callback) {
                    @Override
                    public Boolean query(final DaoProvider provider) {
                        provider.getKeyValueRoomDao().delete(key.name());
                        return true;
                    }

                    @Override
                    public Boolean getOnFailedResult() {
                        return false;
                    }
                });
            }
        };
        this.actionBasedNotificationDB = new ActionBasedDao(daoProvider, executorProvider, executorProvider);
        this.inboxDB = new InboxDao(daoProvider, executorProvider);
        // The goal store receives the executor itself, not the provider.
        this.goalDB = new GoalDBI(daoProvider, executorProvider.getExecutor());
    }

    AppConnectDatabase getDatabase() {
        return database;
    }

    /**
     * Package-private; AppConnectDaoProvider reads it on every call, so a change in the config is
     * picked up.
     */
    int getEventStorageLimit() {
        return config.getEventStorageLimit();
    }

    int getInboxStorageLimit() {
        return INBOX_STORAGE_LIMIT;
    }

    Logger getLogger() {
        return logger;
    }

    public AppConnectDataDBI<Event> getEventDB() {
        return eventDB;
    }

    public AppConnectDataDBI<APMRecord> getAPMDB() {
        return apmDB;
    }

    public KeyValueDBI getKeyValueDBI() {
        return keyValueDBI;
    }

    public ActionBasedNotificationDBI getActionBasedNotificationDB() {
        return actionBasedNotificationDB;
    }

    public InboxDataDBI getInboxDB() {
        return inboxDB;
    }

    public GoalDBI getGoalDB() {
        return goalDB;
    }
}
