package n6;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/** Stands for Moshi's JsonReader; hands on to the real reader. */
public final class f_2 {
    /** Stands for JsonReader.Token. */
    public enum b_2 {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    final JsonReader reader;

    f_2(final JsonReader reader) {
        this.reader = reader;
    }

    /** peek() */
    public b_2 f0() throws IOException {
        return b_2.valueOf(reader.peek().name());
    }

    /** nextString() */
    public String d0() throws IOException {
        return reader.nextString();
    }

    /** nextNull() */
    public <T> T c0() throws IOException {
        return reader.nextNull();
    }
}
