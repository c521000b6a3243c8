package mc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/** Stands for Gson's JsonReader, handing on to the reader Gson passes in. */
public final class a_2 {
    public final JsonReader reader;

    public a_2(JsonReader reader) {
        this.reader = reader;
    }

    /** peek */
    public final JsonToken c() throws IOException {
        return reader.peek();
    }

    /** nextString, null for a JSON null */
    public final String u0() throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextString();
    }
}
