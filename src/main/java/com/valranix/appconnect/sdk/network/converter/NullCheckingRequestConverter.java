/*
 * Request-body converter that lets a delegate serialize the object first. It then validates the
 * source object's field requirements with NullSafetyChecker. On a failed check it throws an
 * IOException that carries the checker's message.
 */
package com.valranix.appconnect.sdk.network.converter;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.RequestBody;

final class NullCheckingRequestConverter<O> implements Converter<O, RequestBody> {

    private final Converter<O, RequestBody> delegate;

    public NullCheckingRequestConverter(final Converter<O, RequestBody> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final RequestBody convert(O o) throws IOException {

        //Nothing to validate, if the delegate produced null.
        final RequestBody convert = delegate.convert(o);
        if (convert == null) {
            return null;
        }

        //Validate.
        final NullSafetyCheckerResult checkerResult = NullSafetyChecker
                .checkObjectFieldRequirements(o);
        // The check inspects the original object after serialization, so a failed check discards a
        // body that was already built.
        if (!checkerResult.isValid()) {
            throw new IOException(checkerResult.getMessage());
        }

        return convert;

    }

}
