package app.listeners;

/**
 * Tracks requests while they run.
 */
public final class RequestManager {
    private RequestManager() {
    }

    /** The state a request is in when it is answered. */
    public static final class RequestState {
    }
}
