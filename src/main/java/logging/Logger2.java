package logging;

import timber.log.Timber;

/** Stands for Timber under the app's logging names: messages at debug level, errors and throwables at error level. */
public final class Logger2 {
    public Logger2() {
    }

    public static void info(String message) {
        Timber.i(message);
    }

    /** Timber.tag: logs the next messages under the tag. */
    public static Tagged forTag(String tag) {
        return new Tagged(Timber.tag(tag));
    }

    /** A Timber tree with a tag set. */
    public static final class Tagged {
        private final Timber.Tree tree;

        Tagged(Timber.Tree tree) {
            this.tree = tree;
        }

        public void info(String message) {
            tree.i(message);
        }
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
