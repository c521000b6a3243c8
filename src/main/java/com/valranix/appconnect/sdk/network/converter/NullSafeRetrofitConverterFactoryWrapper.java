/*
 * Converter.Factory decorator that asks a wrapped factory for request and response body
 * converters. Each non-null converter it gets back is wrapped in a null-checking converter, so
 * every body converted through it is also validated. Types the wrapped factory declines are
 * declined here too, leaving them to later factories. Instances come only from create, which
 * rejects a null factory up front rather than on the first conversion.
 */
package com.valranix.appconnect.sdk.network.converter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class NullSafeRetrofitConverterFactoryWrapper extends Converter.Factory {

    private final Converter.Factory factory;

    /**
     * Private so that every instance goes through the null check in create.
     */
    private NullSafeRetrofitConverterFactoryWrapper(final Converter.Factory factory) {
        this.factory = factory;
    }

    public static NullSafeRetrofitConverterFactoryWrapper create(final Converter.Factory factory) {
        Objects.requireNonNull(factory, "Converter Factory must be non null");
        return new NullSafeRetrofitConverterFactoryWrapper(factory);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {

        // All arguments are forwarded untouched, so the wrapped factory alone decides which types
        // it supports.
        final Converter<?, RequestBody> requestBodyConverter = factory.requestBodyConverter(
                type, parameterAnnotations, methodAnnotations, retrofit);

        // Returns null for a type the wrapped factory cannot handle, so Retrofit consults
        // factories added after this one.
        if (requestBodyConverter == null) {
            return null;
        }
        return new NullCheckingRequestConverter<>(requestBodyConverter);

    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {

        final Converter<ResponseBody, ?> responseBodyConverter = factory.responseBodyConverter(
                type, annotations, retrofit);

        // A declined response type is passed on the same way as on the request side.
        if (responseBodyConverter == null) {
            return null;
        }
        // Deserialization is left to the wrapped converter; the wrapper only adds the check after
        // it.
        return new NullCheckingResponseConverter<>(responseBodyConverter);

    }

}
