/*
 * Implements the action-based notification storage interface by wrapping each request in a
 * QueryRunnable task and submitting it to a database executor. Every public method returns at
 * once, and results come back later through the given callback. Job operations go to the executor
 * from jobExecutorProvider and message operations to the one from messageExecutorProvider. The
 * executor is fetched again on every call rather than cached. All tasks share one DaoProvider,
 * which supplies the DAOs they run against.
 */
package com.valranix.appconnect.sdk.actionbased.dao;

import com.valranix.appconnect.sdk.actionbased.ActionBasedJobInfo;
import com.valranix.appconnect.sdk.actionbased.ActionBasedMessage;
import com.valranix.appconnect.sdk.actionbased.ActionBasedNotificationDBI;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.DatabaseExecutorProvider;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

public class ActionBasedDao implements ActionBasedNotificationDBI {

    private final DaoProvider daoProvider;
    private final DatabaseExecutorProvider messageExecutorProvider;
    private final DatabaseExecutorProvider jobExecutorProvider;

    public ActionBasedDao(
            final DaoProvider daoProvider,
            final DatabaseExecutorProvider messageExecutorProvider,
            final DatabaseExecutorProvider jobExecutorProvider
    ) {
        this.daoProvider = daoProvider;
        this.messageExecutorProvider = messageExecutorProvider;
        this.jobExecutorProvider = jobExecutorProvider;
    }

    @Override
    public void getJobs(final String notificationId,
                        final Callback<List<ActionBasedJobInfo>> callback) {
        // The notification id is passed as the runnable's jobId filter, so only jobs stored under
        // that value are fetched. A null id here behaves like the no-argument overload.
        jobExecutorProvider.getExecutor().submitTask(
                new GetJobsRunnable(daoProvider, callback, notificationId));
    }

    @Override
    public void getJobs(final Callback<List<ActionBasedJobInfo>> callback) {
        // A null filter makes GetJobsRunnable read every stored job.
        jobExecutorProvider.getExecutor().submitTask(
                new GetJobsRunnable(daoProvider, callback, null));
    }

    @Override
    public void deleteJobInfoByJobId(String jobId, Callback<Boolean> callback) {
        jobExecutorProvider.getExecutor().submitTask(
                new DeleteJobByIdRunnable(daoProvider, callback, jobId));
    }

    @Override
    public void deleteJobInfoByPushMessageId(List<String> pushMessageIds,
                                             Callback<Boolean> callback) {
        // The whole id list goes to the DAO in one call inside a single task.
        jobExecutorProvider.getExecutor().submitTask(
                new DeleteJobsByPushMessageIdRunnable(daoProvider, callback, pushMessageIds));
    }

    @Override
    public void deleteJobInfoRecords(final long olderThanTimestamp, final Callback<Boolean> callback) {
        jobExecutorProvider.getExecutor().submitTask(
                new DeleteExpiredJobsRunnable(daoProvider, callback, olderThanTimestamp));
    }

    @Override
    public void deleteMessages(Callback<Boolean> callback) {
        messageExecutorProvider.getExecutor().submitTask(
                new DeleteAllMessagesRunnable(daoProvider, callback));
    }

    @Override
    public void getMessage(
            final String messageId,
            final Callback<List<ActionBasedMessage>> callback) {
        messageExecutorProvider.getExecutor().submitTask(
                new GetMessageRunnable(daoProvider, callback, messageId));
    }

    @Override
    public void insertJob(final ActionBasedJobInfo jobInfo) {
        // No callback is supplied, so InsertJobRunnable passes null to its base class and the
        // caller gets no report of the insert's outcome.
        jobExecutorProvider.getExecutor().submitTask(
                new InsertJobRunnable(daoProvider, jobInfo));
    }

    @Override
    public void insertMessage(final ActionBasedMessage message,
                              final Callback<Boolean> callback) {
        messageExecutorProvider.getExecutor().submitTask(
                new InsertMessageRunnable(daoProvider, callback, message));
    }
}
