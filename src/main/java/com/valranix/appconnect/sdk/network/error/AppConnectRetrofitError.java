package com.valranix.appconnect.sdk.network.error;

import retrofit2.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import static com.valranix.appconnect.sdk.internal.StringBuilderFactory.newStringBuilder;

/**
 * Payload class for raw response and throwable of any network failure.
 */
public class AppConnectRetrofitError {

    /**
     * {@link String} value of response body of reported network error.
     */
    private final String errorBody;

    /**
     * Enum {@link ErrorType} value of reported network error.
     */
    private final ErrorType errorType;

    /**
     * Instance of {@link Response} which contains raw response of intended request,
     * this may be used to detect metadata of {@link okhttp3.Response}.
     */
    private final Response rawResponse;

    /**
     * Network response code of reported network error.
     */
    private final int statusCode;

    /**
     * Instance of {@link Throwable} which is the reason for the error.
     */
    private final Throwable throwable;

    /**
     * Public constructor for reporting an error from the response
     * of the intended request.
     */
    public AppConnectRetrofitError(final Response response) {

        // This path never has a throwable, so the error type depends on the status code alone.
        this.rawResponse = response;
        this.throwable = null;
        // A null error body becomes an empty string. Reading the body consumes it, so only this
        // field still holds its text afterwards.
        this.errorBody = response != null ? extractErrorBody(response.errorBody()) : null;
        // -1 means no HTTP response, matching the throwable constructor.
        this.statusCode = response != null ? response.raw().code() : -1;

        //Resolve error type.
        this.errorType = resolveErrorType(null, statusCode);

    }

    /**
     * Never throws. A read failure is returned as a descriptive string in place of the body.
     */
    private static String extractErrorBody(final ResponseBody responseBody) {
        if (responseBody == null) {
            return "";
        }
        try {
            return responseBody.string();
        } catch (IOException e) {
            return newStringBuilder("Unable to resolve response body. Cause = ")
                    .append(e.getMessage())
                    .toString();
        }
    }

    @Override
    public String toString() {
        return newStringBuilder("AppConnectRetrofitError{")
                .append("throwable=").append(throwable)
                .append(", errorType=").append(errorType)
                .append(", statusCode=").append(statusCode)
                .append(", errorBody='").append(errorBody).append('\'')
                .append('}')
                .toString();
    }

    /**
     * Method that returns the corresponding {@link ErrorType} for the given arguments.
     *
     * @return appropriate {@link ErrorType} for the corresponding throwable and statusCode arguments.
     */
    private static ErrorType resolveErrorType(final Throwable throwable, final int statusCode) {
        // Status checks come first, so a throwable is only looked at when no HTTP status applies.
        // For example, 503 gives SERVER_ERROR.
        if (statusCode >= 500 && statusCode < 600) {
            return ErrorType.SERVER_ERROR;
        }

        // Must stay before the 4xx range check, otherwise 401 and 403 would resolve to
        // CLIENT_ERROR. For example, 404 gives CLIENT_ERROR.
        if (statusCode == 401 || statusCode == 403) {
            return ErrorType.AUTH_FAILURE;
        }

        if (statusCode >= 400 && statusCode < 500) {
            return ErrorType.CLIENT_ERROR;
        }

        // SSLHandshakeException and UnknownHostException are IOException subclasses, so their
        // checks must precede the generic IOException ones. TimeoutException is not an
        // IOException.
        if (throwable instanceof SSLHandshakeException) {
            return ErrorType.SSL_HANDSHAKE;
        }

        if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
            return ErrorType.TIME_OUT;
        }

        if (throwable instanceof UnknownHostException) {
            return ErrorType.CONNECTION;
        }

        // A status of -1 means no response was received at all.
        if (throwable instanceof IOException && statusCode == -1) {//No internet connection.
            return ErrorType.CONNECTION;
        }

        if (throwable instanceof IOException) {
            return ErrorType.NETWORK_ERROR;
        }

        // Used for any other status, such as a 2xx with no body or a 3xx, and for non-I/O
        // throwables.
        return ErrorType.GENERAL;
    }

    /**
     * Public constructor for reporting an error caused by a throwable
     * for the intended request.
     */
    public AppConnectRetrofitError(final Throwable throwable) {

        // No response exists here, so status is -1 and the throwable message stands in for the
        // error body. The message may be null.
        this.rawResponse = null;
        this.throwable = throwable;
        this.errorBody = throwable != null ? throwable.getMessage() : null;
        this.statusCode = -1;

        //Resolve error type.
        this.errorType = resolveErrorType(throwable, statusCode);

    }

    /**
     * Getter for {@link AppConnectRetrofitError#errorBody} which is the {@link String} value of
     * response body of reported network error.
     *
     * @return {@link AppConnectRetrofitError#errorBody}.
     */
    public String getErrorBody() {
        return errorBody;
    }

    /**
     * Getter for {@link AppConnectRetrofitError#errorType} which is the enum {@link ErrorType} value of
     * reported network error.
     *
     * @return {@link AppConnectRetrofitError#errorType}
     */
    public ErrorType getErrorType() {
        return errorType;
    }

    /**
     * Getter for {@link AppConnectRetrofitError#rawResponse} which contains raw response of intended request,
     * this may be used to detect metadata of {@link okhttp3.Response}.
     *
     * @return {@link AppConnectRetrofitError#rawResponse}
     */
    public Response getRawResponse() {
        return rawResponse;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Declaration order does not matter. resolveErrorType picks the value through its own ordered
     * checks.
     */
    public enum ErrorType {
        /**
         * {@link ErrorType#SSL_HANDSHAKE} value of description of reported network error.
         */
        SSL_HANDSHAKE("SSL HANDSHAKE ERROR"),
        /**
         * {@link ErrorType#TIME_OUT} value of description of reported network error.
         */
        TIME_OUT("TIME OUT"),
        /**
         * {@link ErrorType#CONNECTION} value of description of reported network error.
         */
        CONNECTION("CONNECTION ERROR"),
        /**
         * {@link ErrorType#AUTH_FAILURE} value of description of reported network error.
         */
        AUTH_FAILURE("AUTH_FAILURE"),
        /**
         * {@link ErrorType#CLIENT_ERROR} value of description of reported network error.
         */
        CLIENT_ERROR("CLIENT_ERROR"),


        /**
         * {@link ErrorType#NETWORK_ERROR} value of description of reported network error.
         */
        NETWORK_ERROR("NETWORK_ERROR"),

        /**
         * {@link ErrorType#SERVER_ERROR} value of description of reported network error.
         */
        SERVER_ERROR("SERVER_ERROR"),

        GENERAL("GENERAL");

        /**
         * Description of the reported error type.
         */
        private final String description;

        ErrorType(final String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

    }

}
