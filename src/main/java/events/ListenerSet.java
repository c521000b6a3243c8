package events;

/**
 * A set of listeners that events are sent to.
 */
public final class ListenerSet {
    private ListenerSet() {
    }

    /** An event, sent to each listener in turn. */
    public interface Event {
        void invoke(Object listener);
    }
}
