/*
 * Wraps another ResponseBody and forwards its type, length and source. It adds f, which reads the
 * whole body as text and rethrows an IOException unchecked.
 */
package dy;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** Stands for OkHttp's ResponseBody; hands on to the body it wraps. */
public class d0_2 extends ResponseBody {
    public final ResponseBody body;

    public d0_2(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    /** string() */
    public String f() {
        try {
            // string() reads the rest of the body into memory and closes it, so this works once
            // per body.
            return body.string();
        } catch (IOException e) {
            // Unchecked so callers need not declare IOException; the cause keeps the original
            // failure.
            throw new UncheckedIOException(e);
        }
    }
}
