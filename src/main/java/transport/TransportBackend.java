package transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.net.URL;
import java.util.Map;

/**
 * The transport's HTTP backend: its read timeout and the encoders its requests are written with.
 */
public class TransportBackend {
    public final int timeout;
    public final Encoder encoder;

    public TransportBackend(int timeout, Encoder encoder) {
        this.timeout = timeout;
        this.encoder = encoder;
    }

    public static final class Encoder {
        public final EncoderConfig config;

        public Encoder(EncoderConfig config) {
            this.config = config;
        }
    }

    public static final class EncoderConfig {
        public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
        public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
        public final ObjectEncoder<Object> fallbackEncoder;
        public final boolean ignoreNullValues;

        public EncoderConfig(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders,
                             ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
            this.objectEncoders = objectEncoders;
            this.valueEncoders = valueEncoders;
            this.fallbackEncoder = fallbackEncoder;
            this.ignoreNullValues = ignoreNullValues;
        }
    }

    /** A batch to post: where to, with which API key, and the payload. */
    public static final class Request {
        public final URL url;
        public final String apiKey;
        public final Object payload;

        public Request(URL url, String apiKey, Object payload) {
            this.url = url;
            this.apiKey = apiKey;
            this.payload = payload;
        }
    }

    /** The backend's answer: status, redirect location, and how long to wait before the next request. */
    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
