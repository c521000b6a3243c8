/*
 * Gives the generic data dispatcher what it needs to send APM records. That includes the APM
 * table, batch and backoff limits, queries that fetch and delete records, a time-based retention
 * policy, the Retrofit call that posts a batch, and the worker class and scheduler. The limits and
 * retention are read from the given RemoteConfig on every call rather than cached, so they follow
 * whatever that object reports at the time. Queries, policies and API calls are built fresh on
 * each call.
 */
package com.valranix.appconnect.sdk.apm;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.core.event.DataDispatcherDependencyProvider;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.RetentionPolicy;
import com.valranix.appconnect.sdk.core.event.retentionpolicy.TimeBasedRetentionPolicy;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.db.AppConnectDaoProvider;
import com.valranix.appconnect.sdk.db.AppConnectDataDBI;
import com.valranix.appconnect.sdk.db.query.apm.DeleteApmRecordsQuery;
import com.valranix.appconnect.sdk.db.query.apm.GetTopApmRecordsQuery;
import com.valranix.appconnect.sdk.network.AppConnectServiceProvider;
import com.valranix.appconnect.sdk.network.apm.CollectAPMRecordsRequestModel;
import com.valranix.appconnect.sdk.network.engage.CollectEventsResponseModel;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobScheduler;
import com.valranix.appconnect.sdk.scheduler.AppConnectJobSchedulerProvider;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.List;

import retrofit2.Call;

/**
 * Fixes the dispatcher's record type to APMRecord and its server reply type to
 * CollectEventsResponseModel.
 */
public class ApmDispatcherDependencyProvider implements
        DataDispatcherDependencyProvider<APMRecord, CollectEventsResponseModel> {

    @NonNull
    private final AppConnectDBI appConnectDatabase;

    @NonNull
    private final AppConnectConfig config;

    @NonNull
    private final RemoteConfig remoteConfig;

    @NonNull
    private final CurrentTimeProvider timeProvider;

    @NonNull
    private final Logger logger;

    public ApmDispatcherDependencyProvider(@NonNull AppConnectConfig config,
            @NonNull AppConnectDBI appConnectDatabase, @NonNull RemoteConfig remoteConfig,
            @NonNull Logger logger, @NonNull CurrentTimeProvider timeProvider) {
        this.appConnectDatabase = appConnectDatabase;
        this.config = config;
        this.remoteConfig = remoteConfig;
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    @Override
    @NonNull
    public AppConnectDataDBI<APMRecord> getDatabase() {
        // The APM table inside the shared database is what the dispatcher reads, counts and trims.
        return appConnectDatabase.getAPMDB();
    }

    @Override
    public int getMaxBatchSize() {
        // Read live on each call, so a remote config change applies to the next batch without
        // rebuilding this provider.
        return remoteConfig.getApmMaxBatchSize();
    }

    @Override
    public int getMinBatchSize() {
        return remoteConfig.getApmMinBatchSize();
    }

    @Override
    public double getBackoffBase() {
        return remoteConfig.getApmBackoffBase();
    }

    @Override
    public double getBackoffScaleFactor() {
        return remoteConfig.getApmBackoffScaleFactor();
    }

    @Override
    public String getUniqueWorkName() {
        // Uses the worker's own constant, so work scheduled under this name matches the class
        // returned by getDispatcherServiceClass.
        return AppConnectApmDispatchJobService.UNIQUE_WORK_NAME;
    }

    @Override
    public int getMaxSleepInterval() {
        // The backoff ceiling comes from the APM max-interval setting.
        return remoteConfig.getApmBackoffMaxInterval();
    }

    @Override
    @NonNull
    public CurrentTimeProvider getTimeProvider() {
        return timeProvider;
    }

    @Override
    public String getModelClassName() {
        return "APMRecord";
    }

    @Override
    public void deleteRecords(List<APMRecord> records) {
        // A new DAO provider and query are built for each call, with null as the second argument,
        // and run through runSync.
        DeleteApmRecordsQuery updateQuery =
                new DeleteApmRecordsQuery(new AppConnectDaoProvider(appConnectDatabase), null,
                        records);
        updateQuery.runSync();
    }

    @Override
    public List<APMRecord> fetchDataToBeDispatched(int batchSize) {
        GetTopApmRecordsQuery getTopApmGetRecordsQuery =
                new GetTopApmRecordsQuery(new AppConnectDaoProvider(appConnectDatabase), null,
                        batchSize);
        // The raw List cast turns the query result into List<APMRecord> without a type check;
        // batchSize caps how many records come back.
        return (List) getTopApmGetRecordsQuery.runSync();
    }

    @Override
    public RetentionPolicy<APMRecord> getRetentionPolicy() {
        // Each call builds a new policy from the current APM retention value and the shared time
        // provider.
        return new TimeBasedRetentionPolicy<>(remoteConfig.getApmRetention(), timeProvider);
    }

    @Override
    @NonNull
    public Call<CollectEventsResponseModel> getApiCall(@NonNull List<APMRecord> data) {
        // Wraps the records in a request model and returns a Retrofit Call. Retrofit sends nothing
        // until the caller executes or enqueues it.
        return AppConnectServiceProvider.getInstance(config, logger).getAPMService()
                .collectAPMRecords(new CollectAPMRecordsRequestModel(data));
    }

    @Override
    @NonNull
    public Class<? extends ListenableWorker> getDispatcherServiceClass() {
        return AppConnectApmDispatchJobService.class;
    }

    @Override
    @NonNull
    public AppConnectJobScheduler getJobScheduler() {
        // The scheduler is looked up by this SDK instance's id, so separate instances get separate
        // schedulers.
        return AppConnectJobSchedulerProvider.getJobScheduler(config.getInstanceId());
    }

    @NonNull
    @Override
    public Logger getLogger() {
        return logger;
    }
}
