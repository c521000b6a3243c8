package logging;

import timber.log.Timber;

/** Stands for Timber under the app's logging names: messages at debug level, errors and throwables at error level. */
public final class Logger2 {
    public Logger2() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void log(Throwable t) {
        Timber.e(t);
    }

    public static void logMessage(String message) {
        Timber.d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void logError(String message) {
        Timber.e(message);
    }

    public static void logError(Throwable t) {
        Timber.e(t);
    }

    public static void logThrowable(Throwable t) {
        Timber.e(t);
    }

    public static void logException(Throwable t) {
        Timber.e(t);
    }
}
