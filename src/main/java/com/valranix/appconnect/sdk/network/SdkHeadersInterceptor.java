package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.util.TextUtils;

import java.io.IOException;

import o6.a0_2;
import o6.e0_2;
import o6.v;

final class SdkHeadersInterceptor implements v {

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
    public final e0_2 intercept(v.a_2 chain) throws IOException {
        a0_2 originalRequest = ((s6.f_2) chain).e;

        // The headers go on a new request built from the original, and only that new request is
        // passed on.
        a0_2.a_2 requestBuilder = new a0_2.a_2(originalRequest);

        requestBuilder.c.c("x-appconnect-sdk-key", sdkKey);
        requestBuilder.c.c("x-appconnect-sdk-version", sdkVersion);
        requestBuilder.c.c("x-appconnect-platform", "ANDROID");

        // The framework header is sent only when a framework is configured, so an empty or null
        // value leaves it out.
        if (!TextUtils.isEmpty(framework)) {
            requestBuilder.c.c("x-appconnect-framework", framework);
        }

        a0_2 request = requestBuilder.a();
        return ((s6.f_2) chain).a(request);
    }
}
