/*
 * Schedules jobs through WorkManager, with each job enqueued as unique work named by the job's
 * unique name followed by the instance id. Enqueueing blocks on WorkManager futures, so it runs on
 * one background thread shared by all instances. Jobs that carry a backoff start time are recorded
 * in a map keyed by work id. A BackoffWorkObserver posted to the main looper removes an entry once
 * its work finishes. An immediate job first checks that map and may cancel tracked backoff work
 * under the same name. A one-time REPLACE becomes APPEND while the named work is running, and a
 * periodic policy is either KEEP or REPLACE.
 */
package com.valranix.appconnect.sdk.scheduler;

import android.os.Handler;
import android.os.Looper;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectHolder;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;



import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;



/**
 * A WorkManager-based implementation of AppConnectJobScheduler.
 */
public final class WorkManagerJobScheduler implements AppConnectJobScheduler {

    /**
     * Also used as the tag of every logger this class creates.
     */
    public static final String TAG = "WorkManagerJobScheduler";

    /**
     * Input Extra key to pass the {@link AppConnect} instanceId to the worker classes which extends
     * {@link androidx.work.ListenableWorker}
     */
    public static final String KEY_INSTANCE_ID = "WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID";
    /**
     * Shared by all instances; its millisecond clock is compared with recorded backoff start
     * times.
     */
    private static final CurrentTimeProvider timeProvider = SystemCurrentTimeProvider.newInstance();
    /**
     * Created lazily under the class lock and shared by every instance, so jobs from all instances
     * are enqueued one after another.
     */
    private static ExecutorService executor;
    /**
     * Created lazily on the main looper, because LiveData observers must be registered on the main
     * thread.
     */
    private static Handler mainHandler;
    /**
     * Maps a work UUID to its expected start time in milliseconds. Entries are added in
     * recordBackoffStart, removed by cancelBackoffForImmediate, and removed by BackoffWorkObserver
     * when the work finishes.
     */
    private final HashMap backoffStartTimes = new HashMap();

    /**
     * The WorkManager instance.
     */
    private final WorkManager workManager;

    /**
     * Passed to both request builders for the API 23 check on the device-idle constraint.
     */
    private final BuildInfoProviderImpl buildInfoProvider = new BuildInfoProviderImpl();

    /**
     * The appconnect instance id.
     */
    private final String instanceId;

    private final Logger logger;

    /**
     * Constructor for WorkManagerJobScheduler.
     *
     * @param instanceId The instance id of appconnect instance.
     */
    public WorkManagerJobScheduler(String instanceId) {
        this.instanceId = instanceId;

        // When the instance exists, log lines go through its logger tagged with TAG. When it is
        // missing, a standalone logger records the error and construction still finishes.
        final AppConnect connectInstance = AppConnectHolder.getInstance(instanceId);
        if (connectInstance != null) {
            this.logger = new ConnectTaggedLog(connectInstance.getLogger(), TAG);
        } else {
            this.logger = new ConnectLog(TAG);
            this.logger.error("Could not get AppConnect instance with the instanceId: " + instanceId);
        }

        ApplicationContextProvider contextProvider = ApplicationContextProvider.getInstance();
        this.workManager = WorkManager.getInstance(contextProvider.getApplication());
    }

    @Override
    public void cancelByTag(String tag) {
        workManager.cancelAllWorkByTag(tag);
    }

    @Override
    public void cancelByUniqueName(String uniqueName) {
        // The name is used as given, while schedule enqueues under the job's unique name with the
        // instance id appended.
        workManager.cancelUniqueWork(uniqueName);
    }

    @Override
    public void schedule(final Job job, final Callback<UUID> callback) {
        final Executor jobExecutor;
        // The class lock ensures that concurrent first calls create only one executor.
        synchronized (WorkManagerJobScheduler.class) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            jobExecutor = executor;
        }
        // Enqueueing waits for the operation, so it is done on a dedicated executor
        jobExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // For example, unique name "dispatch" and instance "abc" give "dispatchabc", which
                // keeps work from different instances apart.
                String uniqueWorkName = job.getUniqueWorkName() + instanceId;
                if (job.isImmediate()) {
                    logger.debug("Immediate dispatch request received, any active backoff will be cancelled if safe");
                    // This runs before the enqueue, so any cancelled backoff work is gone before
                    // the new request joins the unique work.
                    cancelBackoffForImmediate(uniqueWorkName);
                }
                final WorkRequest request;
                final Operation operation;
                if (job.isPeriodic()) {
                    final PeriodicJobRequestBuilder periodicJobRequestBuilder = new PeriodicJobRequestBuilder(job,
                            instanceId, buildInfoProvider);
                    request = periodicJobRequestBuilder.buildPeriodicRequest();
                    final ExistingPeriodicWorkPolicy periodicPolicy = toWorkPolicy(job);
                    operation = workManager.enqueueUniquePeriodicWork(uniqueWorkName, periodicPolicy,
                            (PeriodicWorkRequest) request);
                } else {
                    final OneTimeJobRequestBuilder requestBuilder = new OneTimeJobRequestBuilder(job,
                            instanceId, buildInfoProvider);
                    request = requestBuilder.buildOneTimeRequest();
                    // The policy lookup may block while it asks WorkManager for the running state;
                    // this is acceptable because it runs on the executor thread.
                    operation = workManager.enqueueUniqueWork(uniqueWorkName, resolveExistingWorkPolicy(job),
                            (OneTimeWorkRequest) request);
                }
                final UUID workRequestId = request.getId();
                // The builder default of -1 means no backoff, so only jobs given a start time are
                // tracked.
                long expectedStartTime = job.getBackoffExpectedStartTime();
                if (expectedStartTime != -1) {
                    // The entry is recorded before the enqueue result is awaited, so it is tracked
                    // whether or not the enqueue later succeeds.
                    recordBackoffStart(workRequestId, expectedStartTime);
                }
                try {
                    // This blocks until WorkManager reports the enqueue result; the callback then
                    // receives the request id.
                    operation.getResult().get();
                    if (callback != null) {
                        callback.onComplete(workRequestId);
                    }
                } catch (ExecutionException | InterruptedException e) {
                    WorkManagerJobScheduler.this.logger.error("Failed to enqueue dispatch work", e);
                    if (callback != null) {
                        // A null id is the only failure signal the caller gets.
                        callback.onComplete(null); // Signal failure
                    }
                }
            }
        });
    }

    /**
     * Cancels any scheduled backoff-delayed work under the given unique name, but only if it is
     * safe to do so — i.e., only when more than 2048 ms of the backoff remain.
     * Work whose backoff is about to end is left untouched.
     */
    private void cancelBackoffForImmediate(String uniqueWorkName) {
        try {
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(uniqueWorkName).get();
            for (WorkInfo info : infos) {
                final UUID infoId = info.getId();
                // Work ids not in the tracking map are skipped, so untracked work under the same
                // name is never cancelled here.
                final Long expectedStartTime = (Long) backoffStartTimes.get(infoId);
                if (expectedStartTime == null) {
                    continue;
                }
                // With an expected start of 10000 and a time of 7000, 3000 ms remain, which is
                // above 2048, so the work is cancelled. At a time of 8500 only 1500 ms remain, and
                // the work is left alone.
                long remainingTime = expectedStartTime - timeProvider.getTimeInMillis();
                if (remainingTime > 2048L) {
                    workManager.cancelWorkById(infoId).getResult().get();
                    backoffStartTimes.remove(infoId);
                    logger.debug("Scheduled backoff work is cancelled for immediate dispatch");
                    // Both branches return after the first tracked entry, so at most one work item
                    // is cancelled or checked.
                    return;
                }
                logger.debug("Scheduled backoff work is not safe to cancel, skipping cancellation for immediate dispatch");
                return;
            }
        } catch (ExecutionException | InterruptedException e) {
            // A failure is only logged, and schedule still enqueues the new request.
            logger.error("Error occurred while attempting to cancel backoff work", e);
        }
    }

    /**
     * Returns the effective existing work policy. If REPLACE is requested while work with the
     * given unique name is running, falls back to APPEND.
     */
    private ExistingWorkPolicy resolveExistingWorkPolicy(Job job) {
        final ExistingWorkPolicy requested = job.getExistingWorkPolicy();
        final String uniqueWorkName = job.getUniqueWorkName() + instanceId;
        // The running check is done only when REPLACE is requested, which avoids a blocking query
        // for other policies.
        if (requested == ExistingWorkPolicy.REPLACE && isRunning(uniqueWorkName)) {
            logger.verbose("WorkManager job with [" + uniqueWorkName + "] tag, existing work policy from replace to append");
            return ExistingWorkPolicy.APPEND;
        }
        return requested;
    }

    private boolean isRunning(String uniqueWorkName) {
        try {
            // A single work item in the RUNNING state is enough; enqueued or blocked work does not
            // count.
            final List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(uniqueWorkName).get();
            for (WorkInfo workInfo : infos) {
                if (workInfo.getState() == WorkInfo.State.RUNNING) {
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        return false;
    }

    /**
     * Records the expected start time of backoff work and registers an observer that removes the
     * work from the tracking map once it reaches a finished state.
     */
    private void recordBackoffStart(final UUID workId, long expectedStartTime) {
        // This is written on the executor thread, while the observer that removes the entry runs
        // on the main thread.
        backoffStartTimes.put(workId, expectedStartTime);

        final Handler handler;
        synchronized (WorkManagerJobScheduler.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // The observer is posted, not registered directly, because this method runs on the
        // executor thread.
        handler.post(new BackoffWorkObserver(this, workId));
    }

    private ExistingPeriodicWorkPolicy toWorkPolicy(Job job) {
        // Only KEEP is kept; APPEND, the Job default, and REPLACE both become
        // ExistingPeriodicWorkPolicy.REPLACE.
        return job.getExistingWorkPolicy() == ExistingWorkPolicy.KEEP
                ? ExistingPeriodicWorkPolicy.KEEP : ExistingPeriodicWorkPolicy.REPLACE;
    }

    /**
     * These package-private accessors let BackoffWorkObserver query work state, log, and remove
     * finished entries from the tracking map.
     */
    WorkManager getWorkManager() {
        return workManager;
    }

    Logger getLogger() {
        return logger;
    }

    HashMap getBackoffStartTimes() {
        return backoffStartTimes;
    }
}
