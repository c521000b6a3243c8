package dy;

import okhttp3.MediaType;

/** Stands for OkHttp's MediaType (a final class, so this only holds its Companion): f.b is parse. */
public final class u_2 {
    public static final Companion f = new Companion();

    private u_2() {
    }

    /** Stands for MediaType.Companion. */
    public static final class Companion {
        Companion() {
        }

        public final MediaType b(String mediaType) {
            return MediaType.parse(mediaType);
        }
    }
}
