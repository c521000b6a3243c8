package app.retrofit;

import okhttp3.Headers;

/**
 * The HTTP response under a {@link Response}: its status code and headers, under the names that
 * the app reads them by (code and d, headers and f).
 */
public final class RawResponse {
    public final int code;
    public final int d;
    public final String message;
    public final Headers headers;
    public final dy.r_2 f;

    public RawResponse(okhttp3.Response raw) {
        this.code = raw.code();
        this.d = this.code;
        this.message = raw.message();
        this.headers = raw.headers();
        this.f = new dy.r_2(this.headers);
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Headers headers() {
        return headers;
    }
}
