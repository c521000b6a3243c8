package storage;

/**
 * The transport's event store and its transaction producers.
 */
public final class EventStorage {
    private EventStorage() {
    }

    public interface Producer {
    }
}
