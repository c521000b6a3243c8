package app.listeners;

/**
 * A request and the target it is made on.
 */
public final class RequestInfo {
    public final Object target;

    public RequestInfo(Object target) {
        this.target = target;
    }
}
