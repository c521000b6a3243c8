package com.valranix.appconnect.sdk.db;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs database tasks one after another on a thread of their own.
 */
public final class DatabaseExecutorProvider {

    /** Takes database tasks in order. */
    public static final class Executor {
        private final ExecutorService service = Executors.newSingleThreadExecutor();

        public void submitTask(final Runnable task) {
            service.execute(task);
        }
    }

    private final Executor executor = new Executor();

    public Executor getExecutor() {
        return executor;
    }
}
