/*
 * One scheduled display of an action-based message: the job, the notification it shows, and when.
 */
package com.valranix.appconnect.sdk.db;

/**
 * A stored scheduled display of an action-based message.
 */
public final class ActionBasedJobInfoEntity {
    public String jobId;
    public String notificationId;
    /**
     * The DISPLAY_TIME column, in milliseconds, which deleteExpired compares against its cutoff.
     */
    public Long displayTimeInMillis;

    public ActionBasedJobInfoEntity(final String jobId, final String notificationId, final Long displayTimeInMillis) {
        this.jobId = jobId;
        this.notificationId = notificationId;
        this.displayTimeInMillis = displayTimeInMillis;
    }
}
