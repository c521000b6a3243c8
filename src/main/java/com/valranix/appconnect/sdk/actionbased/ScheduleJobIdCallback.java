/*
 * Records each successfully scheduled job as a job record holding the push id, the job UUID string
 * and the scheduled display time. cleanupStaleJobs later prunes these records, and
 * displayPushMessage removes one by job id when its message cannot be shown. A null id is only
 * logged and leaves no record.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.UUID;

final class ScheduleJobIdCallback implements Callback<UUID> {

    public final ScheduleDelayCallback parentCallback;

    public ScheduleJobIdCallback(final ScheduleDelayCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public final void onComplete(final UUID jobId) {

        if (jobId == null) {
            ActionBasedNotificationManager.getLogger(parentCallback.parent.manager).error("Could not schedule job to display action-based notification. Push id was:"+parentCallback.parent.message.getPushId());
        } else {
            ActionBasedNotificationManager.getDbi(parentCallback.parent.manager).insertJob(
                    new ActionBasedJobInfo(
                            parentCallback.parent.message.getPushId(),
                            jobId.toString(),
                            parentCallback.scheduledTimeMillis
                    ));
        }
    }
}
