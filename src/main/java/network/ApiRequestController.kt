package network

import app.location.NetworkConnectivityController
import app.location.NetworkUnavailableException
import auth.AuthManager
import com.dratelix.data.model.AuthenticationError
import com.dratelix.data.model.BadRequestErrorResponse
import com.dratelix.data.model.ErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norsavio.core.platform.OpetApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The HTTP client's interceptor. Each request leaves only when the device is online and carries
 * the session header that AuthManager keeps; a session header in the answer goes to AuthManager
 * to keep. An answer of 401 goes to the app's network event stream as an AuthenticationError
 * (whose handler signs the user out); any other error answer goes to ServiceErrorController with
 * the error body the server sent.
 */
class ApiRequestController(
    private val authManager: AuthManager,
    private val serviceErrorController: ServiceErrorController,
    private val networkConnectivityController: NetworkConnectivityController
) : Interceptor {

    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!networkConnectivityController.isConnected()) {
            val error = NetworkUnavailableException()
            OpetApplication.eventsLazy.value.onNext(error)
            throw error
        }
        val request = chain.request()
        val session = authManager.sessionHeader
        val response = chain.proceed(
            if (session == null) request
            else request.newBuilder().header(AuthManager.SESSION_HEADER, session).build()
        )
        authManager.updateHeaders(response.headers)
        if (!response.isSuccessful) {
            val path = request.url.encodedPath
            val query = request.url.encodedQuery
            val text = response.peekBody(MAX_ERROR_BODY).string()
            if (response.code == 401) {
                val error = parse(text, AuthenticationError::class.java) ?: AuthenticationError()
                error.isAuthEndpoint = path.startsWith("/api/authentication", ignoreCase = true)
                OpetApplication.getNetworkEventStream().onNext(error)
            } else {
                val type = if (response.code == 400) BadRequestErrorResponse::class.java else ErrorResponse::class.java
                val url = if (query == null) path else "$path?$query"
                serviceErrorController.post(ApiResult(ApiResult.Request(url, path), response.code, parse(text, type)))
            }
        }
        return response
    }

    private fun <T> parse(text: String, type: Class<T>): T? =
        try {
            if (text.isBlank()) null else gson.fromJson(text, type)
        } catch (e: JsonParseException) {
            null
        }

    private companion object {
        const val MAX_ERROR_BODY = 64L * 1024
    }
}
