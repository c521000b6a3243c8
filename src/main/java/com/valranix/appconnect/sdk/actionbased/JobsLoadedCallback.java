/*
 * Bridges the asynchronous load of all stored job records to cleanupStaleJobs, holding the fetched
 * message list from fetchJobsAndSync until the records arrive; a null record list is treated there
 * as empty.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.List;

final class JobsLoadedCallback implements Callback<List<ActionBasedJobInfo>> {

    public final ActionBasedNotificationManager notificationManager;
    public final List<ActionBasedMessage> models;

    public JobsLoadedCallback(final ActionBasedNotificationManager notificationManager,
                              final List<ActionBasedMessage> models) {
        this.notificationManager = notificationManager;
        this.models = models;
    }

    @Override
    public final void onComplete(final List<ActionBasedJobInfo> allJobInfos) {
        ActionBasedNotificationManager.cleanupStaleJobs(notificationManager, models, allJobInfos);
    }
}
