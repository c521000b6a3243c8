package dy;

import okhttp3.Response;

/** Stands for OkHttp's Response (a final class, so this holds one), with the fields the files read: d the code, f the headers. */
public final class c0_2 {
    public final Response response;
    public final int d;
    public final r_2 f;

    public c0_2(Response response) {
        this.response = response;
        this.d = response.code();
        this.f = new r_2(response.headers());
    }
}
