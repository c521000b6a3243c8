package com.valranix.appconnect.sdk.util.device;

import java.util.concurrent.Executors;

/**
 * Runs the device manager's background lookups, each on a new thread from the default factory.
 */
public final class DeviceTaskRunner {

    public void execute(final Runnable task) {
        Executors.defaultThreadFactory().newThread(task).start();
    }
}
