/*
 * Schedules and cancels the SDK's jobs, cancelling either by tag or by unique name.
 */
package com.valranix.appconnect.sdk.scheduler;

import com.valranix.appconnect.sdk.util.Callback;

import java.util.UUID;

/**
 * Schedules the SDK's background work.
 */
public interface AppConnectJobScheduler {
    void cancelByTag(String tag);
    void cancelByUniqueName(String uniqueName);
    /**
     * The callback gets the UUID of the scheduled work.
     */
    void schedule(Job job, Callback<UUID> callback);
}
