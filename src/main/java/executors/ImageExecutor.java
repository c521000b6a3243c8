/*
 * Runs tasks on one shared pool of two threads, so at most two run at once and the rest wait in
 * its queue.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads card images off the main thread. */
public final class ImageExecutor {
    /**
     * Created when the class loads and not shut down in this code.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);

    private ImageExecutor() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
