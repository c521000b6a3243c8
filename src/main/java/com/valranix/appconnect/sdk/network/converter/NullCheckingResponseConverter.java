/*
 * Response-body converter that lets a delegate deserialize the body. It then validates the
 * resulting object's field requirements with NullSafetyChecker and rejects it with an IOException
 * carrying the checker's message.
 */
package com.valranix.appconnect.sdk.network.converter;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

final class NullCheckingResponseConverter<O> implements Converter<ResponseBody, O> {

    private final Converter<ResponseBody, O> delegate;

    public NullCheckingResponseConverter(final Converter<ResponseBody, O> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final O convert(ResponseBody responseBody) throws IOException {

        //Nothing to validate, if the delegate produced null.
        final O convert = delegate.convert(responseBody);
        if (convert == null) {
            return null;
        }

        //Validate.
        final NullSafetyCheckerResult checkerResult = NullSafetyChecker
                .checkObjectFieldRequirements(convert);
        // A failed check reaches Retrofit as a conversion failure. Through AppConnectCallBack it
        // lands in onFailure, where the status of -1 and the IOException resolve to ErrorType
        // CONNECTION.
        if (!checkerResult.isValid()) {
            throw new IOException(checkerResult.getMessage());
        }

        return convert;

    }

}
