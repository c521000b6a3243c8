package app.retrofit;

import okhttp3.Headers;
import okhttp3.ResponseBody;

/**
 * Retrofit's response as the app reads it: the raw response (raw, rawResponse, response), the
 * converted body (body, data, value) and the error body, fixed when the call completes.
 * Resource and y_2 are the same response under the other names the app uses.
 */
public class Response<T> {
    public final RawResponse rawResponse;
    public final RawResponse raw;
    public final RawResponse response;
    public final T body;
    public final T data;
    public final T value;
    public final ResponseBody errorBody;

    public Response(retrofit2.Response<T> response) {
        this.rawResponse = new RawResponse(response.raw());
        this.raw = this.rawResponse;
        this.response = this.rawResponse;
        this.body = response.body();
        this.data = this.body;
        this.value = this.body;
        this.errorBody = response.errorBody();
    }

    public final int code() {
        return rawResponse.code;
    }

    public final String message() {
        return rawResponse.message;
    }

    public final Headers headers() {
        return rawResponse.headers;
    }

    public final RawResponse raw() {
        return rawResponse;
    }

    public final T body() {
        return body;
    }

    public final ResponseBody errorBody() {
        return errorBody;
    }

    public final boolean isSuccessful() {
        return rawResponse.code >= 200 && rawResponse.code < 300;
    }

    public final boolean isSuccess() {
        return isSuccessful();
    }

    @Override
    public String toString() {
        return "Response{code=" + rawResponse.code + ", message=" + rawResponse.message + '}';
    }
}
