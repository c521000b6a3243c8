package app.listeners;

/**
 * A media session's types that its tasks are handed.
 */
public final class Session {
    private Session() {
    }

    /** The controller a session task runs for. */
    public static final class ControllerInfo {
    }

    /** Where a session stub publishes to a controller. */
    public interface BaseSink {
        void publish(Object published);
    }
}
