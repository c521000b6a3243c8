/*
 * Every read and delete reports through a Callback rather than a return value. insertJob is the
 * one method with neither a callback nor a result. getMessage delivers a list even though it takes
 * one message id.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.actionbased.ActionBasedJobInfo;
import com.valranix.appconnect.sdk.actionbased.ActionBasedMessage;
import com.valranix.appconnect.sdk.db.DaoProvider;
import com.valranix.appconnect.sdk.db.DatabaseExecutorProvider;
import com.valranix.appconnect.sdk.util.Callback;
import java.util.List;

/**
 * Stores action-based messages and their scheduled jobs.
 */
public interface ActionBasedNotificationDBI {
    /**
     * This overload is filtered by notification id; the next one returns every stored job.
     */
    void getJobs(String notificationId, Callback<List<ActionBasedJobInfo>> callback);
    void getJobs(Callback<List<ActionBasedJobInfo>> callback);
    void deleteJobInfoByJobId(String jobId, Callback<Boolean> callback);
    void deleteJobInfoByPushMessageId(List<String> pushMessageIds, Callback<Boolean> callback);
    /**
     * Deletes by a timestamp cutoff rather than by id.
     */
    void deleteJobInfoRecords(long olderThanTimestamp, Callback<Boolean> callback);
    void deleteMessages(Callback<Boolean> callback);
    void getMessage( String messageId, Callback<List<ActionBasedMessage>> callback);
    void insertJob(ActionBasedJobInfo jobInfo);
    void insertMessage(ActionBasedMessage message, Callback<Boolean> callback);
}
