package app.listeners;

/**
 * A media session command's result code.
 */
public final class SessionResult {
    public final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
