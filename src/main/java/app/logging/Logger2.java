package app.logging;

/** The app's log, as logging.Logger2 writes it, under this name. */
public final class Logger2 {
    private Logger2() {
    }

    /** Lines logged since the log was last shared (ActionClickListener writes them to a file). */
    public static final java.util.List<String> pendingLogs = new java.util.ArrayList<>();

    public static void log(String message) {
        logging.Logger2.log(message);
        pendingLogs.add(message);
    }

    public static void log(Throwable t) {
        logging.Logger2.log(t);
    }

    public static void debug(String message) {
        logging.Logger2.debug(message);
    }

    public static void error(String message) {
        logging.Logger2.error(message);
    }

    public static void error(Throwable t) {
        logging.Logger2.error(t);
    }

    public static void logError(Throwable t) {
        logging.Logger2.logError(t);
    }

    public static void logException(Throwable t) {
        logging.Logger2.logException(t);
    }
}
