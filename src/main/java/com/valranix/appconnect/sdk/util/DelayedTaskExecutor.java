package com.valranix.appconnect.sdk.util;

/**
 * Runs a task after a delay.
 */
public interface DelayedTaskExecutor {
    void run(Runnable task, long delayMillis);
}
