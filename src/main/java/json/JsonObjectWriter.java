/*
 * Builds a firebase-encoders DataEncoder from the given object encoders, value encoders and
 * fallback encoder, then writes each added value as JSON to one Writer. add can be called again
 * and again, and finish flushes the writer without closing it.
 */
package json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

// Stands for firebase-encoders-json's JsonValueObjectEncoderContext: writes objects as JSON with the given encoders.
public final class JsonObjectWriter {
    public final Writer writer;
    private final DataEncoder encoder;

    /**
     * The raw casts let each map entry reach the generic registerEncoder overloads, whose class
     * and encoder types must agree.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonObjectWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
                            boolean ignoreNullValues) {
        this.writer = writer;
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        builder.registerFallbackEncoder(fallbackEncoder);
        // When this is true, null fields are left out of the output instead of being written as
        // null.
        builder.ignoreNullValues(ignoreNullValues);
        this.encoder = builder.build();
    }

    public JsonObjectWriter add(Object value) throws IOException {
        // Each call encodes one whole value into the shared writer, and any IOException from the
        // writer propagates to the caller.
        encoder.encode(value, writer);
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
