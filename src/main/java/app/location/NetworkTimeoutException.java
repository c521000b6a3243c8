package app.location;

import java.io.IOException;

/**
 * Network connection has timed out.
 */
public final class NetworkTimeoutException extends IOException {

    /**
     * Always uses the same fixed message and has no cause attached.
     */
    public NetworkTimeoutException() {
        super("Network connection timeout.");
    }
}
