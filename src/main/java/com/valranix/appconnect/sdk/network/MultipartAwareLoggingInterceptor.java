package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.util.ConnectLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

final class MultipartAwareLoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor loggingInterceptor;
    private final HttpLoggingInterceptor headersLoggingInterceptor;

    MultipartAwareLoggingInterceptor(final ConnectLog connectLog) {
        loggingInterceptor = new HttpLoggingInterceptor(connectLog);
        // Full logging level.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Lower logging level for multipart form data.
        headersLoggingInterceptor = new HttpLoggingInterceptor(connectLog);
        headersLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        final RequestBody request = chain.request().body();
        // Only multipart/form-data requests get the lower level. Other multipart subtypes and
        // requests without a body are logged at the full level.
        if (request != null
                && request.contentType() != null
                && "multipart".equals(request.contentType().type())
                && "form-data".equals(request.contentType().subtype())) {
            // Multipart form data is logged with a lower level by a separate interceptor, so the
            // shared full-level interceptor is never changed.
            return headersLoggingInterceptor.intercept(chain);
        } else {
            return loggingInterceptor.intercept(chain);
        }
    }
}
