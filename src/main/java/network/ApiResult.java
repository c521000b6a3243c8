package network;

/**
 * A failed API call as the screens' error handlers read it: the request it answered and the
 * server's error body (a BadRequestErrorResponse for 400, else an ErrorResponse), null when the
 * server sent none, and the answer's HTTP status. error, errorBody, body and data are the same value.
 */
public final class ApiResult {
    public final Request request;
    public final int statusCode;
    public final Object error;
    public final Object errorBody;
    public final Object body;
    public final Object data;

    public ApiResult(Request request, int statusCode, Object error) {
        this.request = request;
        this.statusCode = statusCode;
        this.error = error;
        this.errorBody = error;
        this.body = error;
        this.data = error;
    }

    public final Request getRequest() {
        return request;
    }

    public final Object getError() {
        return error;
    }

    /** url is the path with its query, path the path alone, both as sent ("/api/..."). */
    public static final class Request {
        private final String url;
        private final String path;

        public Request(String url, String path) {
            this.url = url;
            this.path = path;
        }

        public final String url() {
            return url;
        }

        public final String getUrl() {
            return url;
        }

        public final String path() {
            return path;
        }

        public final String getPath() {
            return path;
        }
    }
}
