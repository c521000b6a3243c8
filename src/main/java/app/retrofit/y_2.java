package app.retrofit;

import okhttp3.ResponseBody;

/**
 * Retrofit's Response under its short name: a is the raw response (a.d the code, a.f the headers),
 * b the body, c the error body and a() whether the code is 2xx. The call adapter wraps each
 * completed call in one of these; see {@link Response}.
 */
public class y_2<T> extends Resource<T> {
    public final RawResponse a;
    public final T b;
    public final ResponseBody c;

    public y_2(retrofit2.Response<T> response) {
        super(response);
        this.a = this.rawResponse;
        this.b = this.body;
        this.c = this.errorBody;
    }

    public final boolean a() {
        return isSuccessful();
    }
}
