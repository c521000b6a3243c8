package logging

/** Logs the message at error level. */
fun logE(message: String) = Logger2.error(message)
