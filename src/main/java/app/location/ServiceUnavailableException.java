/*
 * IOException with a fixed message for a service that cannot be reached.
 */
package app.location;

import java.io.IOException;

public final class ServiceUnavailableException extends IOException {

    public ServiceUnavailableException() {
        super("Service unavailable.");
    }

}
