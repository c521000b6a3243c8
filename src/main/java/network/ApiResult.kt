package network

/**
 * A failed API call as the screens' error handlers read it: the request it answered and the
 * server's error body (a BadRequestErrorResponse for 400, else an ErrorResponse), null when the
 * server sent none. error, errorBody, body and data are the same value.
 */
class ApiResult(@JvmField val request: Request, @JvmField val error: Any?) {
    @JvmField val errorBody: Any? = error
    @JvmField val body: Any? = error
    @JvmField val data: Any? = error

    /** url is the path with its query, path the path alone, both as sent ("/api/..."). */
    class Request(val url: String, val path: String) {
        fun url(): String = url
        fun path(): String = path
    }
}
