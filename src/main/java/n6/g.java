package n6;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/** Stands for Moshi's JsonWriter; hands on to the real writer. */
public final class g {
    final JsonWriter writer;

    g(final JsonWriter writer) {
        this.writer = writer;
    }

    /** value(String) */
    public g c0(final String value) throws IOException {
        writer.value(value);
        return this;
    }

    /** value(Number) */
    public g a0(final Number value) throws IOException {
        writer.value(value);
        return this;
    }
}
