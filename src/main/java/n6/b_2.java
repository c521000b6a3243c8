/*
 * Base for adapters that convert one type to and from JSON through the f_2 and g wrappers of
 * Moshi's reader and writer. Subclasses implement the two stream methods. The string methods here
 * build a reader or writer over an okio Buffer and call those methods. indent returns a wrapping
 * adapter that changes only how output is formatted.
 */
package n6;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import okio.Buffer;

/** Stands for Moshi's JsonAdapter: reads and writes one type through the real JSON stream. */
public abstract class b_2<T> {

    /** Stands for JsonAdapter.Factory. */
    public interface a_2 {
        /**
         * Returning null means this factory does not handle the type, and h_2 goes on to the next
         * factory in its list.
         */
        b_2<?> create(Type type, Set<? extends Annotation> annotations, h_2 moshi);
    }

    public abstract T fromJson(f_2 reader) throws IOException;

    public abstract void toJson(g writer, T value) throws IOException;

    public final T fromJson(final String json) throws IOException {
        final JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
        final T result = fromJson(new f_2(reader));
        // The reader must be at the end of the document after the value; if it reports any further
        // token, d_2 is thrown instead of the extra input being ignored.
        if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
            throw new d_2("JSON document was not fully consumed.");
        }
        return result;
    }

    public final String toJson(final T value) {
        final Buffer buffer = new Buffer();
        try {
            // An IOException from the writer is rethrown as an AssertionError, so this method
            // declares no checked exception.
            toJson(new g(JsonWriter.of(buffer)), value);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return buffer.readUtf8();
    }

    /** indent(String): the same adapter, writing with the given indent. */
    public final b_2<T> indent(final String indent) {
        final b_2<T> delegate = this;
        return new b_2<T>() {
            @Override
            public T fromJson(final f_2 reader) throws IOException {
                return delegate.fromJson(reader);
            }

            @Override
            public void toJson(final g writer, final T value) throws IOException {
                // The previous indent is restored in finally, so the caller's writer keeps its
                // formatting even when the delegate throws.
                final String previous = writer.writer.getIndent();
                writer.writer.setIndent(indent);
                try {
                    delegate.toJson(writer, value);
                } finally {
                    writer.writer.setIndent(previous);
                }
            }
        };
    }
}
