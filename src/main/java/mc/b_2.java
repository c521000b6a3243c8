package mc;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Stands for Gson's JsonWriter, handing on to the writer Gson passes in. */
public final class b_2 {
    public final JsonWriter writer;

    public b_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** nullValue */
    public final void T() throws IOException {
        writer.nullValue();
    }

    /** value(String) */
    public final void m0(String value) throws IOException {
        writer.value(value);
    }
}
