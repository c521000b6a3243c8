/*
 * Supplies the event-specific parts that a generic data dispatcher needs. These are database
 * queries that fetch and delete queued events, and the Retrofit call that posts a batch to the
 * collect-events endpoint. It also gives batch sizes, backoff parameters and retention read from
 * RemoteConfig, plus the WorkManager worker class, unique work name and job scheduler for this SDK
 * instance. Remote-config values are read on each call rather than cached here, and the shared
 * clock and logger are handed out as given.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.RetentionPolicy;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.TimeBasedRetentionPolicy;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.AppConnectDaoProvider;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.db.query.event.DeleteEventsQuery;
import com.valranix.appconnect.sdk.db.query.event.GetTopEventsQuery;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.engage.CollectEventsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import retrofit2.Call;

import java.util.List;

final class EventDispatcherDependencies implements
        DataDispatcherDependencyProvider<Event, CollectEventsResponseModel> {

    private final AppConnectConfig config;
    private final AppConnectDBI database;
    private final RemoteConfig remoteConfig;
    private final Logger logger;
    private final CurrentTimeProvider timeProvider;

    public EventDispatcherDependencies(AppConnectConfig config,
                                AppConnectDBI database,
                                RemoteConfig remoteConfig,
                                Logger logger,
                                CurrentTimeProvider timeProvider) {

        this.config = config;
        this.remoteConfig = remoteConfig;
        this.database = database;
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    @Override
    public void deleteRecords(List<Event> recordsToBeDeleted) {
        // Builds a fresh DAO provider over the shared database for each call and passes null as
        // the second constructor argument. The query runs with runSync rather than asynchronously,
        // so the deletion is attempted before this method returns.
        final DeleteEventsQuery query = new DeleteEventsQuery(
                new AppConnectDaoProvider(database),
                null,
                recordsToBeDeleted);
        query.runSync();
    }

    @Override
    public List<Event> fetchDataToBeDispatched(int count) {
        // Returns, synchronously, the events selected by GetTopEventsQuery, bounded by the count
        // the caller passes.
        final GetTopEventsQuery query = new GetTopEventsQuery(new AppConnectDaoProvider(database),
                null, count);
        return query.runSync();
    }

    @Override
    public Call<CollectEventsResponseModel> getApiCall(List<Event> dataList) {
        // The service provider is looked up on every call from config and logger. The returned
        // Retrofit Call has not been executed yet, so the dispatcher decides when and how to run
        // it.
        final AppConnectServiceProvider serviceProvider =
                AppConnectServiceProvider.getInstance(config, logger);
        return serviceProvider.getCoreService().collectEvents(new CollectEventsRequestModel(dataList));
    }

    @Override
    public RetentionPolicy<Event> getRetentionPolicy() {
        // A new TimeBasedRetentionPolicy is built on every call from the current event retention
        // value and the shared clock.
        return new TimeBasedRetentionPolicy<>(remoteConfig.getEventRetention(), timeProvider);
    }

    @Override
    public double getBackoffBase() {
        return remoteConfig.getEventBackoffBase();
    }

    @Override
    public double getBackoffScaleFactor() {
        return remoteConfig.getEventBackoffScaleFactor();
    }

    @Override
    public AppConnectDataDBI<Event> getDatabase() {
        return database.getEventDB();
    }

    @Override
    public Class<? extends ListenableWorker> getDispatcherServiceClass() {
        return AppConnectEventDispatchJobService.class;
    }

    @Override
    public AppConnectJobScheduler getJobScheduler() {
        // The scheduler is looked up by the config's instance id.
        return AppConnectJobSchedulerProvider.getJobScheduler(config.getInstanceId());
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public int getMaxBatchSize() {
        return remoteConfig.getEventMaxBatchSize();
    }

    @Override
    public int getMaxSleepInterval() {
        // Caps the backoff delay. It works alongside the base and scale factor above, and all
        // three come from the event backoff settings in remote config.
        return remoteConfig.getEventBackoffMaxInterval();
    }

    @Override
    public int getMinBatchSize() {
        return remoteConfig.getEventMinBatchSize();
    }

    @Override
    public String getModelClassName() {
        return "Event";
    }

    @Override
    public CurrentTimeProvider getTimeProvider() {
        return timeProvider;
    }

    @Override
    public String getUniqueWorkName() {
        return "AppConnectEventDispatchJobService";
    }
}
