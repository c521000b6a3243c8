package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.util.ConnectLog;

import java.io.IOException;

import o6.d0_2;
import o6.e0_2;
import o6.v;

final class MultipartAwareLoggingInterceptor implements v {

    private final z6.a_2 loggingInterceptor;

    MultipartAwareLoggingInterceptor(final ConnectLog connectLog) {
        loggingInterceptor = new z6.a_2(connectLog);
        // Full logging level.
        loggingInterceptor.c = 4;
    }

    @Override
    public final e0_2 intercept(v.a_2 chain) throws IOException {
        final d0_2 request = ((s6.f_2) chain).e.d;
        // Only multipart/form-data requests get the lower level. Other multipart subtypes and
        // requests without a body are logged at the full level.
        if (request != null
                && request.b() != null
                && "multipart".equals(request.b().b)
                && "form-data".equals(request.b().c)) {
            // Multipart form data is logged with a lower level, then the level is restored.
            final int previousLevel = loggingInterceptor.c;
            loggingInterceptor.c = 3;
            final e0_2 result = loggingInterceptor.intercept(chain);
            // The level field is shared by every request through this interceptor, so the saved
            // level is put back for later requests.
            loggingInterceptor.b(previousLevel);

            return result;
        } else {
            return loggingInterceptor.intercept(chain);
        }
    }
}
