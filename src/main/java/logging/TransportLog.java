/*
 * Forwards debug, error and info messages to datatransport's Logging; info messages carry the
 * fixed tag TransportLog, the others the caller's tag.
 */
package logging;

import com.google.android.datatransport.runtime.logging.Logging;

// Stands for datatransport's Logging.
public final class TransportLog {
    private TransportLog() {
    }

    public static void debug(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }

    public static void error(String tag, String message, Throwable error) {
        Logging.e(tag, message, error);
    }

    public static void info(String message) {
        Logging.i("TransportLog", message);
    }
}
