/*
 * Converts request and response bodies to and from JSON text for Retrofit. Both factory methods
 * fetch an object for the asked type from the held moshi and return a converter built on it.
 * Responses are read whole as one string and parsed with fromJson. Requests are written with
 * toJson and sent with the fixed media type.
 */
package c7;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import n6.b_2;
import n6.h_2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Stands for Retrofit's MoshiConverterFactory: JSON bodies through the given (n6) Moshi. */
public final class a_2 extends Converter.Factory {
    /**
     * MediaType.get throws on a malformed string, so an error here would surface as soon as the
     * class loads.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final h_2 moshi;

    public a_2(final h_2 moshi) {
        this.moshi = moshi;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations,
                                                            final Retrofit retrofit) {
        // A converter is always returned and never null, so Retrofit hands every type to this
        // factory and never asks a factory registered after it.
        final b_2<Object> adapter = moshi.b(type);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(final ResponseBody value) throws IOException {
                try {
                    return adapter.fromJson(value.string());
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] parameterAnnotations,
                                                          final Annotation[] methodAnnotations, final Retrofit retrofit) {
        final b_2<Object> adapter = moshi.b(type);
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(final Object value) {
                return RequestBody.create(adapter.toJson(value), MEDIA_TYPE);
            }
        };
    }
}
