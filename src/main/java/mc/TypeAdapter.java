package mc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson's TypeAdapter with its read and write under their short names: b reads, c writes, over the
 * reader and writer that Gson hands in.
 */
public abstract class TypeAdapter extends com.google.gson.TypeAdapter<Object> {
    public abstract Object b(a_2 jsonReader) throws IOException;

    public abstract void c(b_2 out, Object value) throws IOException;

    @Override
    public final Object read(JsonReader in) throws IOException {
        return b(new a_2(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        c(new b_2(out), value);
    }
}
