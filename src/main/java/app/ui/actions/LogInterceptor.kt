package app.ui.actions

import logging.Logger2
import okhttp3.logging.HttpLoggingInterceptor

/** Writes the HTTP client's log lines to the app's log. */
class LogInterceptor(private val logger: Logger2) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger2.debug(message)
    }
}
