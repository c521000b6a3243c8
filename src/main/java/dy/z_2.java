/*
 * A request body that streams a file's bytes under the given media type. contentType,
 * contentLength and writeTo all forward to OkHttp's own file body.
 */
package dy;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Stands for OkHttp's RequestBody of a file (RequestBody.create(File, MediaType)); hands on to one. */
public final class z_2 extends b0_2 {
    private final RequestBody body;

    public z_2(File file, MediaType contentType) {
        // The file is not read here; OkHttp reads it when the request is written, so it must still
        // exist then.
        this.body = RequestBody.create(file, contentType);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // The file's length, read when asked.
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
