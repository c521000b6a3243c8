package dy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Stands for OkHttp's RequestBody; a stands for its Companion (a.a is create(String, MediaType)). */
public abstract class b0_2 extends RequestBody {
    public static final Companion a = new Companion();

    /** Stands for RequestBody.Companion. */
    public static final class Companion {
        Companion() {
        }

        public final RequestBody a(String content, MediaType contentType) {
            return RequestBody.create(content, contentType);
        }
    }
}
