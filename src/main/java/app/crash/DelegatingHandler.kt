package app.crash

/**
 * Records an uncaught exception with the crash handler, then hands it to the handler that was
 * installed before.
 */
class DelegatingHandler(
    @JvmField val crashHandler: CrashHandler,
    @JvmField val delegate: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        crashHandler.recordCrash(thread, throwable)
        delegate.uncaughtException(thread, throwable)
    }
}
