package vz;

import timber.log.Timber;

/** Stands for Timber's static logging calls (Timber.Forest). */
public final class a_2 {
    private a_2() {
    }

    /** Timber.d */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Timber.e with a message */
    public static void b(String message) {
        Timber.e(message);
    }

    /** Timber.e with a throwable */
    public static void c(Throwable t) {
        Timber.e(t);
    }

    /** Timber.w with a throwable */
    public static void e(Throwable t) {
        Timber.w(t);
    }
}
