package com.valranix.appconnect.sdk.scheduler;

import java.util.HashMap;

/**
 * Provides an AppConnectJobScheduler instance suited to the instanceId provided.
 *
 * <pre>
 * // Get a new WorkManagerJobScheduler object
 * AppConnectJobScheduler jobScheduler = AppConnectJobSchedulerProvider.getJobScheduler(connectInstanceId);
 * </pre>
 */
public final class AppConnectJobSchedulerProvider {

    /**
     * One scheduler per instanceId, created on first request and kept for the life of the process;
     * entries are never removed.
     */
    private static final HashMap jobSchedulers = new HashMap();

    /**
     * Gets {@link AppConnectJobScheduler} object by instanceId.
     */
    public static AppConnectJobScheduler getJobScheduler(String instanceId) {
        final AppConnectJobScheduler cached;
        synchronized (AppConnectJobScheduler.class) {
            cached = (AppConnectJobScheduler) jobSchedulers.get(instanceId);
        }
        if (cached != null) {
            return cached;
        } else {
            synchronized (AppConnectJobScheduler.class) {

                // Checked again inside the lock so two callers that both missed above still create
                // only one scheduler for an id.
                if (jobSchedulers.containsKey(instanceId)) {
                    return (AppConnectJobScheduler) jobSchedulers.get(instanceId);
                }

                final WorkManagerJobScheduler jobScheduler = new WorkManagerJobScheduler(instanceId);
                jobSchedulers.put(instanceId, jobScheduler);
                return jobScheduler;
            }
        }
    }

    private AppConnectJobSchedulerProvider() {
    }
}
