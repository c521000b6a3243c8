package dy;

import okhttp3.Headers;

/** Stands for OkHttp's Headers (a final class, so this holds one); b(name) is get(name). */
public final class r_2 {
    public final Headers headers;

    public r_2(Headers headers) {
        this.headers = headers;
    }

    public String b(String name) {
        return headers.get(name);
    }
}
