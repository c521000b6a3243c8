/*
 * Checked IOException subtype with a fixed message, so callers can catch connectivity failure
 * apart from other I/O errors.
 */
package app.location;

import java.io.IOException;

/**
 * Network connectivity could not established.
 */
public final class NetworkUnavailableException extends IOException {
    public NetworkUnavailableException() {
        super("Network connectivity could not established.");
    }
}
