package com.valranix.appconnect.sdk.db;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs database tasks one after another on a thread of their own.
 */
public final class DatabaseExecutorProvider {

    /** Takes database tasks in order. */
    public static final class Executor {
        private volatile Thread thread;

        private final ExecutorService service = Executors.newSingleThreadExecutor(task -> {
            thread = new Thread(task, "AppConnect-DB");
            return thread;
        });

        public void submitTask(final Runnable task) {
            service.execute(task);
        }

        /**
         * Runs the task in its turn and returns once it has run (at once when called from the
         * database thread itself, which would otherwise wait for itself).
         */
        public void runAndWait(final Runnable task) {
            if (Thread.currentThread() == thread) {
                task.run();
                return;
            }
            final Future<?> done = service.submit(task);
            try {
                done.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                throw new IllegalStateException("Database task failed", e.getCause());
            }
        }
    }

    private final Executor executor = new Executor();

    public Executor getExecutor() {
        return executor;
    }
}
