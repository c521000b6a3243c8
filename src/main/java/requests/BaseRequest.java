package requests;

/**
 * The transport's uploader: the event store it reads and the scheduler it hands work to.
 */
public class BaseRequest {
    public final Store store;
    public final Scheduler scheduler;

    public BaseRequest(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Store {
        Iterable<Object> loadActiveContexts();
    }

    public interface Scheduler {
        void schedule(Object context, int attempt);
    }
}
