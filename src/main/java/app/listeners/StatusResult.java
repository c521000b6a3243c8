package app.listeners;

/**
 * The result code a request is answered with.
 */
public final class StatusResult {
    public final int resultCode;

    public StatusResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
