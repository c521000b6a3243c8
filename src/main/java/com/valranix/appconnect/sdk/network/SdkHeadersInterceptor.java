/*
 * Adds SDK identification headers to every outgoing request and passes the rebuilt request down
 * the chain. The headers are the SDK key, the SDK version and a fixed platform value of ANDROID,
 * plus a framework header only when the framework string is non-empty.
 */
package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.util.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class SdkHeadersInterceptor implements Interceptor {

    private final String sdkKey;

    private final String sdkVersion;

    private final String framework;

    public SdkHeadersInterceptor(final String sdkKey,
                                 final String sdkVersion,
                                 final String framework) {
        this.sdkVersion = sdkVersion;
        this.sdkKey = sdkKey;
        this.framework = framework;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request.Builder requestBuilder = originalRequest.newBuilder();

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with both values.
        requestBuilder.addHeader("x-appconnect-sdk-key", sdkKey);
        requestBuilder.addHeader("x-appconnect-sdk-version", sdkVersion);
        requestBuilder.addHeader("x-appconnect-platform", "ANDROID");

        if (!TextUtils.isEmpty(framework)) {
            requestBuilder.addHeader("x-appconnect-framework", framework);
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
